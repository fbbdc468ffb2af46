/*
 * Binds SetTpIdCardVerifyActivity's ID field, Next button and real-name tip into its fields, and
 * sets them to null on unbind. No click listener is set here because the activity subscribes to
 * Next clicks itself through RxView.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SetTpIdCardVerifyActivity_ViewBinding implements Unbinder {
  private SetTpIdCardVerifyActivity target;

  @UiThread
  public SetTpIdCardVerifyActivity_ViewBinding(SetTpIdCardVerifyActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTpIdCardVerifyActivity_ViewBinding(SetTpIdCardVerifyActivity target, View source) {
    this.target = target;

    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", AppCompatEditText.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    target.mTvRealNameTips = Utils.findRequiredViewAsType(source, R.id.tv_real_name_tips, "field 'mTvRealNameTips'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTpIdCardVerifyActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtIdNumber = null;
    target.mBtnNext = null;
    target.mTvRealNameTips = null;
  }
}
