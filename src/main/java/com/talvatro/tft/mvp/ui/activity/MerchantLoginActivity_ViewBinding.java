/*
 * Binds nine view fields of MerchantLoginActivity to views found by id under one root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root and hands off to the two-argument constructor, which does every lookup. Once unbind
 * has run, the binding is spent: a second call throws.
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

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class MerchantLoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private MerchantLoginActivity target;

  @UiThread
  public MerchantLoginActivity_ViewBinding(MerchantLoginActivity target) {
    // The decor view is the top of the window, so any view in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantLoginActivity_ViewBinding(MerchantLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.appCompatTextView, "field 'mAppCompatTextView'", AppCompatTextView.class);
    // Both the merchant number and the phone field are bound as PwdEditText, so the activity gets
    // that type for both inputs.
    target.mEtMerchantNumber = Utils.findRequiredViewAsType(source, R.id.et_merchant_number, "field 'mEtMerchantNumber'", PwdEditText.class);
    target.mIvDeleteMerchantNumber = Utils.findRequiredViewAsType(source, R.id.iv_delete_merchant_number, "field 'mIvDeleteMerchantNumber'", AppCompatImageView.class);
    target.mLayoutMerchantNumber = Utils.findRequiredViewAsType(source, R.id.layout_merchant_number, "field 'mLayoutMerchantNumber'", LinearLayoutCompat.class);
    target.mEtMerchantPhone = Utils.findRequiredViewAsType(source, R.id.et_merchant_phone, "field 'mEtMerchantPhone'", PwdEditText.class);
    target.mIvDeleteAccount = Utils.findRequiredViewAsType(source, R.id.iv_delete_account, "field 'mIvDeleteAccount'", AppCompatImageView.class);
    target.mLayoutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.layout_phone_number, "field 'mLayoutPhoneNumber'", LinearLayoutCompat.class);
    target.mBtnGetSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_get_sms_verify_code, "field 'mBtnGetSmsVerifyCode'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field before clearing views makes any later unbind call
    // hit the throw below.
    MerchantLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to views after unbind.
    target.mCommonToolbar = null;
    target.mAppCompatTextView = null;
    target.mEtMerchantNumber = null;
    target.mIvDeleteMerchantNumber = null;
    target.mLayoutMerchantNumber = null;
    target.mEtMerchantPhone = null;
    target.mIvDeleteAccount = null;
    target.mLayoutPhoneNumber = null;
    target.mBtnGetSmsVerifyCode = null;
  }
}
