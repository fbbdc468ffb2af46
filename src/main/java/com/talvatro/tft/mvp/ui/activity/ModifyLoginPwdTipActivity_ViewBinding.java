/*
 * Wires ModifyLoginPwdTipActivity's views for ButterKnife. The constructor binds the masked phone
 * text view to its field and sends clicks on the get-code text to onViewClicked with no arguments.
 * That clickable view is kept only here, not in the activity, so unbind can detach its listener
 * after clearing the activity's field. A second unbind throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ModifyLoginPwdTipActivity_ViewBinding implements Unbinder {
  private ModifyLoginPwdTipActivity target;

  private View view7f090eab;

  @UiThread
  public ModifyLoginPwdTipActivity_ViewBinding(ModifyLoginPwdTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginPwdTipActivity_ViewBinding(final ModifyLoginPwdTipActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvPhoneModifyLoginPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_modify_login_pwd_tip, "field 'mTvPhoneModifyLoginPwdTip'", TextView.class);
    // No activity field receives this view; the description names only the method, and the view is
    // held in the private field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_code_modify_pwd_tip, "method 'onViewClicked'");
    view7f090eab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPwdTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneModifyLoginPwdTip = null;

    // The listener captures target, so it is removed to stop the view from keeping the activity
    // reachable.
    view7f090eab.setOnClickListener(null);
    view7f090eab = null;
  }
}
