/*
 * Butter Knife binder for UnbindDigitBankCardActivity: the constructor finds the three views by id
 * under a root view and assigns them to the activity's public fields. unbind() nulls those fields
 * and forgets the target.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

/**
 * Binds UnbindDigitBankCardActivity's three view fields and nulls them in unbind().
 */
public class UnbindDigitBankCardActivity_ViewBinding implements Unbinder {
  private UnbindDigitBankCardActivity target;

  @UiThread
  public UnbindDigitBankCardActivity_ViewBinding(UnbindDigitBankCardActivity target) {
    // With no root given, the lookup root is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindDigitBankCardActivity_ViewBinding(UnbindDigitBankCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.tvUnbindTip = Utils.findRequiredViewAsType(source, R.id.tv_unbind_tip, "field 'tvUnbindTip'", TextView.class);
    target.btnUnbind = Utils.findRequiredViewAsType(source, R.id.btn_unbind, "field 'btnUnbind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindDigitBankCardActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
    target.tvUnbindTip = null;
    target.btnUnbind = null;
  }
}
