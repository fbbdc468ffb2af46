/*
 * Binds the refund trade detail fragment's fourteen view fields to views found in the inflated
 * layout and clears them again on unbind. The fragment's onCreateView creates it through
 * ButterKnife.bind and its onDestroyView calls unbind, so the fields hold views only in between.
 * Each lookup requires the id to exist with a compatible type.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.BarcodeView;

public class TftWalletRefundTradeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check on it guards against a second unbind.
   */
  private TftWalletRefundTradeDetailFragment target;

  @UiThread
  public TftWalletRefundTradeDetailFragment_ViewBinding(
      TftWalletRefundTradeDetailFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when iv_type is missing or is not an
    // AppCompatImageView; the same holds for every lookup below, so every listed id must stay in
    // the refund layout.
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", AppCompatImageView.class);
    target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", AppCompatTextView.class);
    target.mTvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mTvMerchantName'", AppCompatTextView.class);
    target.mTvTrideType = Utils.findRequiredViewAsType(source, R.id.tv_tride_type, "field 'mTvTrideType'", AppCompatTextView.class);
    target.mTvPaymentCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_number, "field 'mTvPaymentCardNumber'", AppCompatTextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", AppCompatTextView.class);
    target.mTvTransactionSn = Utils.findRequiredViewAsType(source, R.id.tv_transaction_sn, "field 'mTvTransactionSn'", AppCompatTextView.class);
    target.mTvPaymentVoucherNumber = Utils.findRequiredViewAsType(source, R.id.tv_payment_voucher_number, "field 'mTvPaymentVoucherNumber'", AppCompatTextView.class);
    // Only a plain View is required for the divider, so its type in the layout is free.
    target.mBarcodeDivider = Utils.findRequiredView(source, R.id.barcode_divider, "field 'mBarcodeDivider'");
    target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_view, "field 'mBarcodeView'", BarcodeView.class);
    target.mTvTopMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_top_merchant_name, "field 'mTvTopMerchantName'", AppCompatTextView.class);
    target.mTvTopPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_top_payment_amount, "field 'mTvTopPaymentAmount'", AppCompatTextView.class);
    target.mTvTopPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_payment_status, "field 'mTvTopPaymentStatus'", AppCompatTextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TftWalletRefundTradeDetailFragment target = this.target;
    // A second call fails here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field, in the same order as the constructor's assignments, lets the destroyed
    // views be released and makes later access from the fragment see null.
    target.mIvType = null;
    target.mTvPaymentMethod = null;
    target.mTvMerchantName = null;
    target.mTvTrideType = null;
    target.mTvPaymentCardNumber = null;
    target.mTvOrderTime = null;
    target.mTvTransactionSn = null;
    target.mTvPaymentVoucherNumber = null;
    target.mBarcodeDivider = null;
    target.mBarcodeView = null;
    target.mTvTopMerchantName = null;
    target.mTvTopPaymentAmount = null;
    target.mTvTopPaymentStatus = null;
    target.mTvOrderAmount = null;
  }
}
