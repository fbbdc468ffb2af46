/*
 * Binds the payment code screen's views into the public fields of a PaymentCodeActivity, and
 * clears them again. The one-argument constructor passes the activity's window decor view to the
 * two-argument one. That constructor fills each field by resource id through Butter Knife's Utils,
 * and unbind nulls the same fields. The only state the binder keeps is its target, so a binding
 * can be undone once; a second unbind throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.BarcodeView;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class PaymentCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it back to null so that a repeated call
   * can be detected.
   */
  private PaymentCodeActivity target;

  @UiThread
  public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's content can be
    // found; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from source; the AsType variant also
    // throws if the view is not of the given class. The quoted field name only appears in that
    // error message.
    target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_view, "field 'mBarcodeView'", BarcodeView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", AppCompatImageView.class);
    target.mBtnWalletPayMethod = Utils.findRequiredViewAsType(source, R.id.btn_wallet_pay_method, "field 'mBtnWalletPayMethod'", LinearLayoutCompat.class);
    // These two mask views are bound as plain View, so no type check is applied to them.
    target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
    target.mLayoutBarcodeTipsMask = Utils.findRequiredView(source, R.id.layout_barcode_tips_mask, "field 'mLayoutBarcodeTipsMask'");
    target.mLayoutBarcodeTips = Utils.findRequiredViewAsType(source, R.id.layout_barcode_tips, "field 'mLayoutBarcodeTips'", LinearLayoutCompat.class);
    target.mBtnGotIt = Utils.findRequiredViewAsType(source, R.id.btn_got_it, "field 'mBtnGotIt'", AppCompatButton.class);
    target.mLlytErrorContainer = Utils.findRequiredViewAsType(source, R.id.llyt_error_container, "field 'mLlytErrorContainer'", LinearLayoutCompat.class);
    target.mLlytLoadingContainer = Utils.findRequiredViewAsType(source, R.id.llyt_loading_container, "field 'mLlytLoadingContainer'", LinearLayoutCompat.class);
    target.mIvPayMethodLogo = Utils.findRequiredViewAsType(source, R.id.iv_pay_method_logo, "field 'mIvPayMethodLogo'", AppCompatImageView.class);
    target.mTvPayMethodName = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_name, "field 'mTvPayMethodName'", AppCompatTextView.class);
    target.mIvErrorImage = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mIvErrorImage'", AppCompatImageView.class);
    target.mTvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'mTvErrorMessage'", AppCompatTextView.class);
    target.mBtnErrorAction = Utils.findRequiredViewAsType(source, R.id.btn_error_action, "field 'mBtnErrorAction'", AppCompatButton.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCodeActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so the views are
    // not held after unbinding.
    target.mBarcodeView = null;
    target.mIvQrcode = null;
    target.mBtnWalletPayMethod = null;
    target.mViewMask = null;
    target.mLayoutBarcodeTipsMask = null;
    target.mLayoutBarcodeTips = null;
    target.mBtnGotIt = null;
    target.mLlytErrorContainer = null;
    target.mLlytLoadingContainer = null;
    target.mIvPayMethodLogo = null;
    target.mTvPayMethodName = null;
    target.mIvErrorImage = null;
    target.mTvErrorMessage = null;
    target.mBtnErrorAction = null;
    target.mCommonToolbar = null;
  }
}
