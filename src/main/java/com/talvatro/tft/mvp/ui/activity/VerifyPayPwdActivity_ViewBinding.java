/*
 * Binds VerifyPayPwdActivity's one view, the old-password input, to its public field, and clears
 * it on unbind, which may run only once. No click listeners are set here, because the activity
 * listens for input through the widget's own callback.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.PwdInputEditText;

public class VerifyPayPwdActivity_ViewBinding implements Unbinder {
  private VerifyPayPwdActivity target;

  @UiThread
  public VerifyPayPwdActivity_ViewBinding(VerifyPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPayPwdActivity_ViewBinding(VerifyPayPwdActivity target, View source) {
    this.target = target;

    // Throws if old_pwd_input_edittext is missing from the layout or is not a PwdInputEditText.
    target.mOldPwdInputEdittext = Utils.findRequiredViewAsType(source, R.id.old_pwd_input_edittext, "field 'mOldPwdInputEdittext'", PwdInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPayPwdActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPwdInputEdittext = null;
  }
}
