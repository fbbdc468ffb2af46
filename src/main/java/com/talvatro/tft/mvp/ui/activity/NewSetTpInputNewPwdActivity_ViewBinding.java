/*
 * Fills the password screen's four view fields from the layout by id and clears them again in
 * unbind. No click listeners are attached here, because input arrives through the listener set in
 * the activity's initData. Each lookup is required, so a missing id or a wrong view type fails in
 * the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.PwdInputEditText;

public class NewSetTpInputNewPwdActivity_ViewBinding implements Unbinder {
  private NewSetTpInputNewPwdActivity target;

  @UiThread
  public NewSetTpInputNewPwdActivity_ViewBinding(NewSetTpInputNewPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSetTpInputNewPwdActivity_ViewBinding(NewSetTpInputNewPwdActivity target, View source) {
    this.target = target;

    target.mTvBigTip = Utils.findRequiredViewAsType(source, R.id.tv_big_tip, "field 'mTvBigTip'", TextView.class);
    target.mPwdInputEditText = Utils.findRequiredViewAsType(source, R.id.pwd_input_edittext, "field 'mPwdInputEditText'", PwdInputEditText.class);
    target.mTvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'mTvBottomTip'", TextView.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSetTpInputNewPwdActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBigTip = null;
    target.mPwdInputEditText = null;
    target.mTvBottomTip = null;
    target.mTvErrorTip = null;
  }
}
