/*
 * Connects the consumption trade detail fragment to the views of its inflated layout and later
 * releases them. The constructor looks up sixteen views by resource id in the given root and
 * writes each one straight into a public field of the fragment, so the layout must contain every
 * id with a matching view type. unbind must run once, after the view is torn down, and it clears
 * the same fields and the stored fragment reference.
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
import com.talvatro.tft.mvp.ui.widget.BarcodeView;

public class TftWalletConsumptionTradeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private TftWalletConsumptionTradeDetailFragment target;

  @UiThread
  public TftWalletConsumptionTradeDetailFragment_ViewBinding(
      TftWalletConsumptionTradeDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // when the id is missing from the layout or the view is not of the requested class, so a
    // layout change that drops or retypes one of these ids fails here at bind time rather than
    // later on use.
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", AppCompatImageView.class);
    target.mTvPriceRandomReduce = Utils.findRequiredViewAsType(source, R.id.tv_price_random_reduce, "field 'mTvPriceRandomReduce'", AppCompatTextView.class);
    target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", AppCompatTextView.class);
    target.mTvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mTvMerchantName'", AppCompatTextView.class);
    target.mTvTrideType = Utils.findRequiredViewAsType(source, R.id.tv_tride_type, "field 'mTvTrideType'", AppCompatTextView.class);
    target.mTvPaymentCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_number, "field 'mTvPaymentCardNumber'", AppCompatTextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", AppCompatTextView.class);
    target.mTvTransactionSn = Utils.findRequiredViewAsType(source, R.id.tv_transaction_sn, "field 'mTvTransactionSn'", AppCompatTextView.class);
    target.mTvPaymentVoucherNumber = Utils.findRequiredViewAsType(source, R.id.tv_payment_voucher_number, "field 'mTvPaymentVoucherNumber'", AppCompatTextView.class);
    // The divider is bound as a plain View, so any view type is accepted for this id.
    target.mBarcodeDivider = Utils.findRequiredView(source, R.id.barcode_divider, "field 'mBarcodeDivider'");
    target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_view, "field 'mBarcodeView'", BarcodeView.class);
    target.mTvTopMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_top_merchant_name, "field 'mTvTopMerchantName'", AppCompatTextView.class);
    target.mTvTopPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_top_payment_amount, "field 'mTvTopPaymentAmount'", AppCompatTextView.class);
    target.mTvTopPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_payment_status, "field 'mTvTopPaymentStatus'", AppCompatTextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", AppCompatTextView.class);
    // A constraint layout Group, which shows or hides the views it references together.
    target.mGroupPriceRandomReduce = Utils.findRequiredViewAsType(source, R.id.group_price_random_reduce, "field 'mGroupPriceRandomReduce'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TftWalletConsumptionTradeDetailFragment target = this.target;
    // Reading and clearing the stored target first makes unbind one-shot: a second call finds null
    // and throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the destroyed view hierarchy,
    // and fragment code that touches these fields after unbind sees null.
    target.mIvType = null;
    target.mTvPriceRandomReduce = null;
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
    target.mGroupPriceRandomReduce = null;
  }
}
