/*
 * View binding for the set-login-password activity. The constructor finds each view in the layout,
 * assigns the activity's fields and hooks both buttons to onViewClicked, and unbind reverses all
 * of this. Binding must finish before the activity touches any of these fields; after unbind they
 * are null again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

/**
 * Binds the set-login-password screen's views. The send-code and confirm buttons both call
 * onViewClicked.
 */
public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View btSendCodeView;

  private View btConfirmView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_modify_pwd, "field 'mTvPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code_modify_pwd, "field 'mEtCode'", EditText.class);
    // The send-code button is both a field and a click source, so it is found once as a plain
    // View, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_send_code_modify_pwd, "field 'mBtSendCode' and method 'onViewClicked'");
    target.mBtSendCode = Utils.castView(view, R.id.bt_send_code_modify_pwd, "field 'mBtSendCode'", Button.class);
    btSendCodeView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd_modify_pwd, "field 'mEtPwd'", PwdEditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm_modify_pwd, "field 'mEtPwdConfirm'", PwdEditText.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip_modify_pwd, "field 'mTvTip'", TextView.class);
    // The confirm button has no field; only its listener is set, and its View is kept just so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.bt_confirm_modify_pwd, "method 'onViewClicked'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mEtCode = null;
    target.mBtSendCode = null;
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;
    target.mTvTip = null;

    // Listeners are removed because the anonymous classes reference the activity, and the views
    // would otherwise keep holding them.
    btSendCodeView.setOnClickListener(null);
    btSendCodeView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
