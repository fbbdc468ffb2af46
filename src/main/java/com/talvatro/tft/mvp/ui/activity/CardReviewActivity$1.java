package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.fragment.CheckIdCardInfoFragment;

/**
 * Holds the review activity so events from the ID-card check page can be passed back to it.
 */
public class CardReviewActivity$1 implements CheckIdCardInfoFragment.OnCheckInfoListener {
  public final com.talvatro.tft.mvp.ui.activity.CardReviewActivity activity;

  public CardReviewActivity$1(com.talvatro.tft.mvp.ui.activity.CardReviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckSuccess() {
    activity.onIdCardChecked();
  }

  @Override
  public void onRetryOCR() {
    activity.onRetryIdCardScan();
  }

  @Override
  public void studentCardManReview() {
    activity.showLoading();
    activity.mPresenter.studentCardManReview(activity.idCardFrontInfo == null ? "" : activity.idCardFrontInfo.ocrFrontImage,
        activity.idCardBackInfo == null ? "" : activity.idCardBackInfo.ocrBackImage);
  }
}
