package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.fragment.FaceCheckFragment;

import zyh.facesdk.FaceCode;

/**
 * Holds the review activity so face-scan results from the face check page can be passed back to
 * it.
 */
public class CardReviewActivity$2 implements FaceCheckFragment.OnFaceScanSuccessListener {
  public final com.talvatro.tft.mvp.ui.activity.CardReviewActivity activity;

  public CardReviewActivity$2(com.talvatro.tft.mvp.ui.activity.CardReviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFaceScanSuccess(String imageBase64Data) {
    activity.onFaceScanned(imageBase64Data);
  }

  @Override
  public void onFaceScanFail(FaceCode faceCode, String failInfo) {
    // A failed live face is recorded as a failed review, with what the face check said.
    activity.onFaceCheckFailed("", failInfo);
  }
}
