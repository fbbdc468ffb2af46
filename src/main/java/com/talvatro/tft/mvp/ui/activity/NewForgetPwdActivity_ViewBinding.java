/*
 * View binding for the forgotten-password activity. It binds the phone field and the tip line and
 * routes clicks on the code button and the delete icon to onViewClicked. unbind undoes all of this
 * and throws if it is called twice.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

/**
 * Binds the forgotten-password screen's views. The code button and the delete icon both call
 * onViewClicked.
 */
public class NewForgetPwdActivity_ViewBinding implements Unbinder {
  private NewForgetPwdActivity target;

  private View btGetCodeView;

  private View ivDeleteView;

  @UiThread
  public NewForgetPwdActivity_ViewBinding(NewForgetPwdActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewForgetPwdActivity_ViewBinding(final NewForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // The phone field must be a PwdEditText in the layout; a widget of another type makes binding
    // throw.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_new_forget_pwd, "field 'mEtPhone'", PwdEditText.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip_new_forget_pwd, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_get_code_new_forget_pwd, "method 'onViewClicked'");
    btGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete icon has no field, only a listener; its View is stored so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_delete_new_forget_pwd, "method 'onViewClicked'");
    ivDeleteView = view;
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
    NewForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTvTip = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through them.
    btGetCodeView.setOnClickListener(null);
    btGetCodeView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
