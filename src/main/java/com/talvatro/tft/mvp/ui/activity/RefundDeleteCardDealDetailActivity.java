/*
 * Loads one refund record for the card number and tradingSubType passed in the intent, then shows
 * its fields and a step-by-step progress indicator. initData checks cardNo and asks the presenter.
 * The presenter answers through getDeleteCardRefundDetail or through the error callbacks, and
 * these switch the status layout between loading, content, no-network and error. The same request
 * runs again on retry and whenever a message arrives under
 * event_tag_requested_refund_for_deletecard. In state 1 with a bank-transfer flag, a dialog offers
 * to open a follow-up refund page for the order. The toolbar button fetches share info and shares
 * it, and another button calls customer service.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TelephoneUtils;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.di.component.DaggerRefundDeleteCardDealDetailComponent;
import com.talvatro.tft.mvp.contract.RefundDeleteCardDealDetailContract;
import com.talvatro.tft.mvp.model.entity.DeleteCardRefundDealing;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.presenter.RefundDeleteCardDealDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/Tft/refundDeleteCardDealDetail")
public class RefundDeleteCardDealDetailActivity extends BaseStatusActivity<RefundDeleteCardDealDetailPresenter>
  implements RefundDeleteCardDealDetailContract.View {

  @BindView(R.id.tv_type)
  public TextView mTvType;
  @BindView(R.id.tv_money)
  public TextView mTvMoney;
  @BindView(R.id.tv_refund_account_desc)
  public TextView mTvRefundAccountDesc;
  @BindView(R.id.tv_state)
  public TextView mTvState;
  @BindView(R.id.tv_create_time)
  public TextView mTvCreateTime;
  @BindView(R.id.tv_predict_time)
  public TextView mTvPredictTime;
  @BindView(R.id.tv_order_no)
  public TextView mTvOrderNo;

  @BindView(R.id.tv_refund_step1)
  public TextView mTvRefundStep1;
  @BindView(R.id.tv_refund_step2)
  public TextView mTvRefundStep2;
  @BindView(R.id.tv_refund_step2_1)
  public TextView mTvRefundStep21;
  @BindView(R.id.tv_refund_step3)
  public TextView mTvRefundStep3;

  @BindView(R.id.view_dot1)
  public View mViewDot1;
  @BindView(R.id.view_dot2)
  public View mViewDot2;
  @BindView(R.id.view_dot2_1)
  public View mViewDot21;
  @BindView(R.id.view_dot3)
  public View mViewDot3;

  @BindView(R.id.tv_step1_tip)
  public TextView mTvStep1Tip;
  @BindView(R.id.tv_step2_tip)
  public TextView mTvStep2Tip;
  @BindView(R.id.tv_step2_1_tip)
  public TextView mTvStep21Tip;
  @BindView(R.id.tv_step3_tip)
  public TextView mTvStep3Tip;

  /**
   * Both come from intent extras; tradingSubType defaults to 0 when the extra is absent.
   */
  private String cardNo;
  private int tradingSubType;
  /**
   * Latest record; the dialog's button reads onLineTN from it, so it must be assigned before
   * setStepView runs.
   */
  private DeleteCardRefundDealing mDealing;

  /**
   * Layout params are in pixels, so a size of 90 gives a 90 px square whatever the screen density.
   */
  private void changeViewSize(View v, int size) {
    v.getLayoutParams().width = size;
    v.getLayoutParams().height = size;
  }

  /**
   * Maps tradingStatus 13, 14 and 99 to success, failure and processing text; any other code shows
   * empty text in orange.
   */
  private void setStatusText(DeleteCardRefundDealing dealing) {
    int color;
    String text;
    switch (dealing.tradingStatus) {
      case 13:
        text = "退款成功";
        color = R.color.text_black_1;
        break;
      case 14:
        text = "退款失败";
        color = R.color.error_tip;
        break;
      case 99:
        text = "处理中";
        color = R.color.orange_500;
        break;
      default:
        text = "";
        color = R.color.orange_500;
        break;
    }
    mTvState.setTextColor(ContextCompat.getColor(this, color));
    mTvState.setText(text);
  }

  /**
   * Each refundState highlights its current step with a 90 px dot and an 18 dip title. State 0
   * marks step 1 in progress, and state 1 marks step 2. States 2 and 3 mark steps 2 and 2-1 done
   * and step 3 succeeded or failed; state 4 marks steps 2 and 2-1 both in progress. Any other
   * value changes nothing.
   */
  private void setStepView(int whetherBankTranster, int refundState) {
    switch (refundState) {
      case 0:
        changeViewSize(mViewDot1, 90);
        mViewDot1.setBackground(ContextCompat.getDrawable(this, R.drawable.refund_in));
        mTvRefundStep1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTvRefundStep1.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        break;
      case 1:
        changeViewSize(mViewDot2, 90);
        mViewDot2.setBackground(ContextCompat.getDrawable(this, R.drawable.refund_in));
        mTvRefundStep2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTvRefundStep2.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        // The dialog says the original-route refund cannot complete and that the remainder should
        // go to a same-name bank card. Its button opens the refund page with onLineTN as
        // deleteOrderNo. It shows again on each reload while the state stays 1.
        if (whetherBankTranster == 1) {
          CommonDialog.getInstance()
            .setTitleText("提示")
            .setContentText("原路退回无法完成，剩余金额请通过同名银行卡进行退款")
            .setPostiveText("去退款", dialog -> {
              dialog.dismiss();
              ARouter.getInstance()
                .build("/Tft/refundForDeleteCard")
                .withString("deleteOrderNo", mDealing.onLineTN)
                .navigation();
            })
            .show(this);
        }
        break;
      case 2:
        changeViewSize(mViewDot3, 90);
        // Dot 2-1 is restyled even when the bank-transfer flag is off; it is visible only if
        // getDeleteCardRefundDetail made it visible.
        mViewDot2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_blue_bot));
        mViewDot21.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_blue_bot));
        mViewDot3.setBackground(ContextCompat.getDrawable(this, R.drawable.refund_success));
        mTvRefundStep2.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        mTvRefundStep21.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        mTvRefundStep3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTvRefundStep3.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        break;
      case 3:
        changeViewSize(mViewDot3, 90);
        mViewDot2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_blue_bot));
        mViewDot21.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_blue_bot));
        mViewDot3.setBackground(ContextCompat.getDrawable(this, R.drawable.refund_fail));
        mTvRefundStep2.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        mTvRefundStep21.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        mTvRefundStep3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTvRefundStep3.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        mTvRefundStep3.setText("退款失败");
        // Only the failure state reveals the step 3 tip.
        mTvStep3Tip.setVisibility(View.VISIBLE);
        break;
      case 4:
        changeViewSize(mViewDot21, 90);
        mViewDot2.setBackground(ContextCompat.getDrawable(this, R.drawable.refund_in));
        mTvRefundStep2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTvRefundStep2.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        mViewDot21.setBackground(ContextCompat.getDrawable(this, R.drawable.refund_in));
        mTvRefundStep21.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTvRefundStep21.setTextColor(ContextCompat.getColor(this, R.color.text_black_1));
        break;
    }
  }

  @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_requested_refund_for_deletecard")
  public void refreshDetails(Message msg) {
    mPresenter.requestDeleteCardRefundDetail(cardNo, tradingSubType);
  }

  @Override
  public void getDeleteCardRefundDetail(DeleteCardRefundDealing res) {
    // Switches from loading or error to the content before filling the fields.
    statusView.showContent();
    mDealing = res;
    mTvType.setText(res.tradingTypeMsg);
    mTvMoney.setText(res.amount);
    mTvRefundAccountDesc.setText(res.refundDetails);
    setStatusText(res);
    mTvCreateTime.setText(res.tradingTime);
    mTvPredictTime.setText(res.estimatedArrivalTime);
    mTvOrderNo.setText(res.onLineTN);
    mTvStep1Tip.setText(res.reviewAuditTime);
    mTvStep2Tip.setText(res.refundAuditTime);
    // The step 2-1 row is made visible only when the flag is 1; otherwise it keeps the visibility
    // set in the layout.
    if (res.whetherBankTranster == 1) {
      mViewDot21.setVisibility(View.VISIBLE);
      mTvRefundStep21.setVisibility(View.VISIBLE);
      mTvStep21Tip.setVisibility(View.VISIBLE);
    }
    // Runs after mDealing is set, because the state 1 dialog callback reads it.
    setStepView(res.whetherBankTranster, res.refundState);
  }

  @Override
  public int getAttachViewId() {
    return R.id.sl_delete_card_details;
  }

  @Override
  public void onNoInternet() {
    statusView.showNoNetwork();
  }

  @Override
  public void onServerError() {
    statusView.showError();
  }

  @Override
  public void onEmpty(View emptyView) {

  }

  /**
   * Puts the status layout back to loading and repeats the same request that initData made.
   */
  @Override
  public void onRetry(View retryView) {
    statusView.showLoading();
    mPresenter.requestDeleteCardRefundDetail(cardNo, tradingSubType);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    cardNo = getIntent().getStringExtra("cardNo");
    tradingSubType = getIntent().getIntExtra("tradingSubType", 0);
    // With a null or empty card number, the page shows an error telling the user to try again
    // later, and no request is made.
    if (TextUtils.isEmpty(cardNo)) {
      statusView.setErrorHint("未获取到卡号，请稍后再试").showError();
    } else {
      statusView.showLoading();
      mPresenter.requestDeleteCardRefundDetail(cardNo, tradingSubType);
    }
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_refund_deletecard_detail;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerRefundDeleteCardDealDetailComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public void getShareInfoSuccess(ShareInfo info) {
    ShareUtils.getInstance().tradeShare(this, info);
  }

  @OnClick({R.id.toolbar_more})
  public void rightClick() {
    // The share happens only when the presenter calls back getShareInfoSuccess.
    mPresenter.getShareInfo();
  }

  @OnClick({R.id.tv_service_call})
  public void onViewClicked() {
    TelephoneUtils.callService(this);
  }

}
