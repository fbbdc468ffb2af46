/*
 * Binds the layout's views to the public fields of TftWalletWithdrawalTradeDetailFragment and
 * clears them again. ButterKnife.bind in the fragment creates this class, and its constructor
 * looks up every view by id and assigns it. The fragment's onDestroyView calls unbind, which drops
 * the reference to the fragment and nulls the same fields. The two methods must run in that order,
 * and unbind works only once per instance.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TftWalletWithdrawalTradeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written; unbind sets it to null, which both marks the binding as
   * cleared and releases the fragment.
   */
  private TftWalletWithdrawalTradeDetailFragment target;

  /**
   * Must run on the UI thread after the layout is inflated. Each lookup is required: a missing id
   * or a view of the wrong type fails immediately with an exception whose message uses the quoted
   * field description.
   */
  @UiThread
  public TftWalletWithdrawalTradeDetailFragment_ViewBinding(TftWalletWithdrawalTradeDetailFragment target,
      View source) {
    this.target = target;

    // The AsType variant also casts the found view to the declared class, so the layout must use a
    // matching widget for each id.
    target.mIvDestinationLogo = Utils.findRequiredViewAsType(source, R.id.iv_destination_logo, "field 'mIvDestinationLogo'", AppCompatImageView.class);
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", AppCompatTextView.class);
    target.mTvTopWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_top_withdrawal_amount, "field 'mTvTopWithdrawalAmount'", AppCompatTextView.class);
    target.mTvTopWithdrawalStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_withdrawal_status, "field 'mTvTopWithdrawalStatus'", AppCompatTextView.class);
    target.mLabelCurrentState = Utils.findRequiredViewAsType(source, R.id.label_current_state, "field 'mLabelCurrentState'", AppCompatTextView.class);
    // These fields are declared as plain View, so only the presence of the view is checked and no
    // cast is needed.
    target.mIndicatorStateStart = Utils.findRequiredView(source, R.id.indicator_state_start, "field 'mIndicatorStateStart'");
    target.mIndicatorStateProcessing = Utils.findRequiredView(source, R.id.indicator_state_processing, "field 'mIndicatorStateProcessing'");
    target.mIndicatorStateArrive = Utils.findRequiredView(source, R.id.indicator_state_arrive, "field 'mIndicatorStateArrive'");
    target.mLineStateStartToProcessing = Utils.findRequiredView(source, R.id.line_state_start_to_processing, "field 'mLineStateStartToProcessing'");
    target.mLineStateProcessingToArrive = Utils.findRequiredView(source, R.id.line_state_processing_to_arrive, "field 'mLineStateProcessingToArrive'");
    target.mStateArriveIcon = Utils.findRequiredView(source, R.id.state_arrive_icon, "field 'mStateArriveIcon'");
    target.mGroupCurrentState = Utils.findRequiredViewAsType(source, R.id.group_current_state, "field 'mGroupCurrentState'", Group.class);
    target.mTvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'mTvWithdrawalAmount'", AppCompatTextView.class);
    target.mGroupWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.group_withdrawal_amount, "field 'mGroupWithdrawalAmount'", Group.class);
    target.mTvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'mTvServiceFee'", AppCompatTextView.class);
    target.mGroupServiceFee = Utils.findRequiredViewAsType(source, R.id.group_service_fee, "field 'mGroupServiceFee'", Group.class);
    target.mTvWithdrawalBankName = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_bank_name, "field 'mTvWithdrawalBankName'", AppCompatTextView.class);
    target.mGrotvWithdrawalBankName = Utils.findRequiredViewAsType(source, R.id.grotv_withdrawal_bank_name, "field 'mGrotvWithdrawalBankName'", Group.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", AppCompatTextView.class);
    target.mGrotvApplyTime = Utils.findRequiredViewAsType(source, R.id.grotv_apply_time, "field 'mGrotvApplyTime'", Group.class);
    target.mTvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'mTvArriveTime'", AppCompatTextView.class);
    target.mGroupArriveTime = Utils.findRequiredViewAsType(source, R.id.group_arrive_time, "field 'mGroupArriveTime'", Group.class);
    target.mTvWithdrawalNumber = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_number, "field 'mTvWithdrawalNumber'", AppCompatTextView.class);
    target.mGrotvWithdrawalNumber = Utils.findRequiredViewAsType(source, R.id.grotv_withdrawal_number, "field 'mGrotvWithdrawalNumber'", Group.class);
    target.mTvStateStartTime = Utils.findRequiredViewAsType(source, R.id.tv_state_start_time, "field 'mTvStateStartTime'", AppCompatTextView.class);
    target.mLabelStateStart = Utils.findRequiredViewAsType(source, R.id.label_state_start, "field 'mLabelStateStart'", AppCompatTextView.class);
    target.mLabelStateProcessing = Utils.findRequiredViewAsType(source, R.id.label_state_processing, "field 'mLabelStateProcessing'", AppCompatTextView.class);
    target.mLabelStateArrive = Utils.findRequiredViewAsType(source, R.id.label_state_arrive, "field 'mLabelStateArrive'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TftWalletWithdrawalTradeDetailFragment target = this.target;
    // Guards against a second call: after the first unbind the target is null, so repeating it
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so even if a later step fails the binding is
    // already marked as cleared.
    this.target = null;

    // Nulls the same fields the constructor set, so after this the fragment holds no references to
    // the destroyed view hierarchy.
    target.mIvDestinationLogo = null;
    target.mTvDestination = null;
    target.mTvTopWithdrawalAmount = null;
    target.mTvTopWithdrawalStatus = null;
    target.mLabelCurrentState = null;
    target.mIndicatorStateStart = null;
    target.mIndicatorStateProcessing = null;
    target.mIndicatorStateArrive = null;
    target.mLineStateStartToProcessing = null;
    target.mLineStateProcessingToArrive = null;
    target.mStateArriveIcon = null;
    target.mGroupCurrentState = null;
    target.mTvWithdrawalAmount = null;
    target.mGroupWithdrawalAmount = null;
    target.mTvServiceFee = null;
    target.mGroupServiceFee = null;
    target.mTvWithdrawalBankName = null;
    target.mGrotvWithdrawalBankName = null;
    target.mTvApplyTime = null;
    target.mGrotvApplyTime = null;
    target.mTvArriveTime = null;
    target.mGroupArriveTime = null;
    target.mTvWithdrawalNumber = null;
    target.mGrotvWithdrawalNumber = null;
    target.mTvStateStartTime = null;
    target.mLabelStateStart = null;
    target.mLabelStateProcessing = null;
    target.mLabelStateArrive = null;
  }
}
