/*
 * Wires ModifyLoginPwdActivity's views for ButterKnife. The constructor looks up the title, the
 * phone and code fields, the two password fields and both buttons by id, and assigns each one to
 * the activity's field. Both buttons send clicks to the activity's click method with the clicked
 * view. Only the two buttons are also kept in private fields, so unbind has exactly two listeners
 * to detach after clearing the seven activity fields.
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

public class ModifyLoginPwdActivity_ViewBinding implements Unbinder {
  private ModifyLoginPwdActivity target;

  private View view7f090124;

  private View view7f09013d;

  @UiThread
  public ModifyLoginPwdActivity_ViewBinding(ModifyLoginPwdActivity target) {
    // Searches the window's decor view, so the activity's content view must already contain these
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginPwdActivity_ViewBinding(final ModifyLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    // The get-code button is both stored in its field and given a listener; the description string
    // appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "field 'mBtnGetVerifyCode' and method 'click'");
    target.mBtnGetVerifyCode = Utils.castView(view, R.id.btn_get_verify_code, "field 'mBtnGetVerifyCode'", Button.class);
    view7f090124 = view;
    // The clicked view is passed on so click can switch on its id; the debouncing listener ignores
    // a click that arrives before the previous one's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The password fields must be PwdEditText views, or the typed lookup fails.
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PwdEditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_pwd, "field 'mBtnModifyPwd' and method 'click'");
    target.mBtnModifyPwd = Utils.castView(view, R.id.btn_modify_pwd, "field 'mBtnModifyPwd'", Button.class);
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPwdActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mEtPhoneNumber = null;
    target.mEtVerifyCode = null;
    target.mBtnGetVerifyCode = null;
    target.mEtPassword = null;
    target.mEtConfirmPassword = null;
    target.mBtnModifyPwd = null;

    // The listeners capture target, so they are removed to stop the buttons from keeping the
    // activity reachable.
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
  }
}
