/*
 * Binds MerchantLoginVerifyActivity's five view fields by id under a root view, and nulls them on
 * unbind. The one-argument constructor uses the window's decor view as that root. The second
 * constructor does the lookups, each of which fails if its view is missing or has another type. A
 * binding can be unbound only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.VeryfiedCodeEditText;

public class MerchantLoginVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null means the binding is already spent.
   */
  private MerchantLoginVerifyActivity target;

  @UiThread
  public MerchantLoginVerifyActivity_ViewBinding(MerchantLoginVerifyActivity target) {
    // Lets the activity bind against its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantLoginVerifyActivity_ViewBinding(MerchantLoginVerifyActivity target, View source) {
    this.target = target;

    target.mTvTipVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_tip_verify_code, "field 'mTvTipVerifyCode'", TextView.class);
    // Typed as VeryfiedCodeEditText, which the activity needs for its maximum-length listener.
    target.mVeryfiedCodeEdittext = Utils.findRequiredViewAsType(source, R.id.veryfied_code_edittext, "field 'mVeryfiedCodeEdittext'", VeryfiedCodeEditText.class);
    target.mTvErrorTipVeryfiedCode = Utils.findRequiredViewAsType(source, R.id.tv_error_tip_veryfied_code, "field 'mTvErrorTipVeryfiedCode'", TextView.class);
    target.mTvCounterVeryfiedCode = Utils.findRequiredViewAsType(source, R.id.tv_counter_veryfied_code, "field 'mTvCounterVeryfiedCode'", TextView.class);
    target.mTvNotReceivedCode = Utils.findRequiredViewAsType(source, R.id.tv_not_received_code, "field 'mTvNotReceivedCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before the fields makes a second unbind throw instead of silently
    // running twice.
    MerchantLoginVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the activity no longer refers to these views.
    target.mTvTipVerifyCode = null;
    target.mVeryfiedCodeEdittext = null;
    target.mTvErrorTipVeryfiedCode = null;
    target.mTvCounterVeryfiedCode = null;
    target.mTvNotReceivedCode = null;
  }
}
