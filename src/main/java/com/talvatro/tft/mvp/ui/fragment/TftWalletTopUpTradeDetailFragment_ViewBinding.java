/*
 * Binds the top-up trade detail fragment's nine text fields to views in its inflated layout and
 * clears them again on unbind. Every lookup requires the id to be present as an AppCompatTextView;
 * otherwise binding throws IllegalStateException naming the field. unbind can run only once, since
 * it first checks the stored target and then nulls it.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TftWalletTopUpTradeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null check on it rejects repeated unbinds.
   */
  private TftWalletTopUpTradeDetailFragment target;

  @UiThread
  public TftWalletTopUpTradeDetailFragment_ViewBinding(
      TftWalletTopUpTradeDetailFragment target, View source) {
    this.target = target;

    target.mTvTopTopUpAmount = Utils.findRequiredViewAsType(source, R.id.tv_top_top_up_amount, "field 'mTvTopTopUpAmount'", AppCompatTextView.class);
    // setStatus writes this view's text and color, so it must be bound before onViewCreated runs.
    target.mTvTopTopUpStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_top_up_status, "field 'mTvTopTopUpStatus'", AppCompatTextView.class);
    target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", AppCompatTextView.class);
    target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'mTvPaymentTime'", AppCompatTextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", AppCompatTextView.class);
    target.mTvTransactionSn = Utils.findRequiredViewAsType(source, R.id.tv_transaction_sn, "field 'mTvTransactionSn'", AppCompatTextView.class);
    target.mTvPaymentChannel = Utils.findRequiredViewAsType(source, R.id.tv_payment_channel, "field 'mTvPaymentChannel'", AppCompatTextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", AppCompatTextView.class);
    target.mTvTftWalletTopUp = Utils.findRequiredViewAsType(source, R.id.tv_tft_wallet_top_up, "field 'mTvTftWalletTopUp'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TftWalletTopUpTradeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // After this the fragment no longer references the destroyed views.
    target.mTvTopTopUpAmount = null;
    target.mTvTopTopUpStatus = null;
    target.mTvPaymentMethod = null;
    target.mTvPaymentTime = null;
    target.mTvOrderCreateTime = null;
    target.mTvTransactionSn = null;
    target.mTvPaymentChannel = null;
    target.mTvOrderNumber = null;
    target.mTvTftWalletTopUp = null;
  }
}
