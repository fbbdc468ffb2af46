/*
 * Connects FingerprintLoginActivity's fields and clicks to views found under a root, and releases
 * them in unbind. Five views fill activity fields. tv_account_login, tv_state and iv_fingerprint
 * also send debounced taps to onViewClicked and are kept here so unbind can clear their listeners.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;

public class FingerprintLoginActivity_ViewBinding implements Unbinder {
  private FingerprintLoginActivity target;

  private View viewAccountLogin;

  private View viewState;

  private View viewFingerprint;

  @UiThread
  public FingerprintLoginActivity_ViewBinding(FingerprintLoginActivity target) {
    // The decor view serves as the root, so the activity's layout must be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerprintLoginActivity_ViewBinding(final FingerprintLoginActivity target,
      View source) {
    this.target = target;

    View view;
    target.civUserHeadPortrait = Utils.findRequiredViewAsType(source, R.id.civ_user_head_portrait, "field 'civUserHeadPortrait'", RoundImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // Found once as a View for both the field and the listener; a missing or wrongly typed view
    // throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvLogin'", TextView.class);
    viewAccountLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // The fingerprint icon has no field on the activity, so only this binding keeps it, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_fingerprint, "method 'onViewClicked'");
    viewFingerprint = view;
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
    FingerprintLoginActivity target = this.target;
    // A second unbind throws here, before touching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civUserHeadPortrait = null;
    target.tvTel = null;
    target.tvLogin = null;
    target.tvState = null;
    target.rlContent = null;

    // Clearing the listeners releases the anonymous listeners that capture the activity.
    viewAccountLogin.setOnClickListener(null);
    viewAccountLogin = null;
    viewState.setOnClickListener(null);
    viewState = null;
    viewFingerprint.setOnClickListener(null);
    viewFingerprint = null;
  }
}
