/*
 * Binds the nine view fields of DcepSignActivity to layout views by id and clears them again in
 * unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class DcepSignActivity_ViewBinding implements Unbinder {
  private DcepSignActivity target;

  @UiThread
  public DcepSignActivity_ViewBinding(DcepSignActivity target) {
    // With no root given, binding searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DcepSignActivity_ViewBinding(DcepSignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mTvIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'mTvIdCardNumber'", TextView.class);
    target.mLayoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'mLayoutUserInfo'", LinearLayout.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", PwdEditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", PwdEditText.class);
    target.mLayoutVerifyInfo = Utils.findRequiredViewAsType(source, R.id.layout_verify_info, "field 'mLayoutVerifyInfo'", LinearLayout.class);
    target.mBtnGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verification_code, "field 'mBtnGetVerificationCode'", Button.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DcepSignActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps a destroyed activity from holding its views.
    target.mCommonToolbar = null;
    target.mTvRealName = null;
    target.mTvIdCardNumber = null;
    target.mLayoutUserInfo = null;
    target.mEtPhoneNumber = null;
    target.mEtVerificationCode = null;
    target.mLayoutVerifyInfo = null;
    target.mBtnGetVerificationCode = null;
    target.mBtnOk = null;
  }
}
