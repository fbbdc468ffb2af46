/*
 * Butter Knife binding for the convenience screen: it has no view fields, only debounced click
 * listeners on two views that call onViewClicked. The two views are kept so that unbind can remove
 * their listeners. unbind throws if it is called a second time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ConvenienceActivity_ViewBinding implements Unbinder {
  private ConvenienceActivity target;

  /**
   * Held only so that unbind can detach the listener; the toolbar field below works the same way.
   */
  private View rlPhoneRechargeView;

  private View toolbarMoreView;

  @UiThread
  public ConvenienceActivity_ViewBinding(ConvenienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenienceActivity_ViewBinding(final ConvenienceActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no field is bound to this view; it appears in
    // the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_phone_recharge, "method 'onViewClicked'");
    rlPhoneRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    toolbarMoreView = view;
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
    // The target is null after the first unbind, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops their reference to the activity.
    rlPhoneRechargeView.setOnClickListener(null);
    rlPhoneRechargeView = null;
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}
