/*
 * Binds the views of SetTPByTPActivity's layout into its fields, wires its clicks, and undoes both
 * on unbind. The constructor looks up three PwdEditText inputs, the forgot-password text, the
 * modify button and the error text. Both clickable views call the activity's single
 * onViewClicked(View), which receives the clicked view. Those two views are also kept in fields so
 * that unbind can detach their listeners after clearing the activity's references.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

public class SetTPByTPActivity_ViewBinding implements Unbinder {
  private SetTPByTPActivity target;

  private View tvForgetPwdView;

  private View btnModifyPwdView;

  @UiThread
  public SetTPByTPActivity_ViewBinding(SetTPByTPActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTPByTPActivity_ViewBinding(final SetTPByTPActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, so every view looked up here
    // must exist.
    target.mEtOldTp = Utils.findRequiredViewAsType(source, R.id.et_old_tp, "field 'mEtOldTp'", PwdEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive before the previous one has
    // settled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNewTp = Utils.findRequiredViewAsType(source, R.id.et_new_tp, "field 'mEtNewTp'", PwdEditText.class);
    target.mEtConfirmTp = Utils.findRequiredViewAsType(source, R.id.et_confirm_tp, "field 'mEtConfirmTp'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_pwd, "field 'mBtnModifyPwd' and method 'onViewClicked'");
    target.mBtnModifyPwd = Utils.castView(view, R.id.btn_modify_pwd, "field 'mBtnModifyPwd'", Button.class);
    btnModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_set_tp_by_tp_error, "field 'mTvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTPByTPActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldTp = null;
    target.mTvForgetPwd = null;
    target.mEtNewTp = null;
    target.mEtConfirmTp = null;
    target.mBtnModifyPwd = null;
    target.mTvError = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    btnModifyPwdView.setOnClickListener(null);
    btnModifyPwdView = null;
  }
}
