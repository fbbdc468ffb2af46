/*
 * Wires each view field of a MechantTransactionHolder to the matching child of the row's root
 * view, and later lets those views go. The constructor looks up eight views by id and checks each
 * one's class; unbind nulls the same eight fields so the holder stops pointing at them. A binding
 * can be unbound once only; the target field being null marks that it has already been cleared.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class MerchantTransactionAdapter$MechantTransactionHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder. It is set to null on unbind, which is how a second call
   * is detected.
   */
  private MerchantTransactionAdapter.MechantTransactionHolder target;

  @UiThread
  public MerchantTransactionAdapter$MechantTransactionHolder_ViewBinding(
      MerchantTransactionAdapter.MechantTransactionHolder target, View source) {
    this.target = target;

    // Each lookup throws, rather than returning null, when the id is missing from source or the
    // view is not of the given class. A layout change therefore fails here instead of later in
    // setData.
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", AppCompatTextView.class);
    target.mLlMonthHeaderWrapper = Utils.findRequiredViewAsType(source, R.id.ll_month_header_wrapper, "field 'mLlMonthHeaderWrapper'", LinearLayoutCompat.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayoutCompat.class);
    target.mTvTransactionTitle = Utils.findRequiredViewAsType(source, R.id.tv_transaction_title, "field 'mTvTransactionTitle'", AppCompatTextView.class);
    target.mTvPayTypeName = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_name, "field 'mTvPayTypeName'", AppCompatTextView.class);
    target.mTvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'mTvTransferTime'", AppCompatTextView.class);
    target.mTvTransferAmt = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amt, "field 'mTvTransferAmt'", AppCompatTextView.class);
    target.mTvTradeStatus = Utils.findRequiredViewAsType(source, R.id.tv_trade_status, "field 'mTvTradeStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantTransactionAdapter.MechantTransactionHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonth = null;
    target.mLlMonthHeaderWrapper = null;
    target.mItemLayout = null;
    target.mTvTransactionTitle = null;
    target.mTvPayTypeName = null;
    target.mTvTransferTime = null;
    target.mTvTransferAmt = null;
    target.mTvTradeStatus = null;
  }
}
