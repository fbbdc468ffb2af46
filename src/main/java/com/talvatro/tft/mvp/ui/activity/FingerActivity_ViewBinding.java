/*
 * Binds FingerActivity's avatar, phone text, login link, status text and content layout from a
 * layout tree, and routes clicks on the login link and the status text to onViewClicked. unbind
 * clears the fields and detaches both click listeners, which is why those two clickable views are
 * also kept in fields of their own.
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

public class FingerActivity_ViewBinding implements Unbinder {
  private FingerActivity target;

  private View loginView;

  private View stateView;

  @UiThread
  public FingerActivity_ViewBinding(FingerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerActivity_ViewBinding(final FingerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException with the quoted description if an id is missing
    // or the view has the wrong type.
    target.civUserHeadPortrait = Utils.findRequiredViewAsType(source, R.id.civ_user_head_portrait, "field 'civUserHeadPortrait'", RoundImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the current one, so one tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerActivity target = this.target;
    // Calling unbind twice throws; target is cleared before the fields so the rest runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civUserHeadPortrait = null;
    target.tvTel = null;
    target.tvLogin = null;
    target.tvState = null;
    target.rlContent = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    loginView.setOnClickListener(null);
    loginView = null;
    stateView.setOnClickListener(null);
    stateView = null;
  }
}
