/*
 * Connects SetTpRemindActivity's views to its code. It looks up the tip TextView into the
 * activity's field and attaches click listeners to the two option views, and both listeners
 * forward to onViewClicked. Views are found under the given root, the window's decor view by
 * default. unbind releases the field and the listeners and may run only once.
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

public class SetTpRemindActivity_ViewBinding implements Unbinder {
  private SetTpRemindActivity target;

  private View tvHasForgotSetTpRemindView;

  private View tvRememberSetTpRemindView;

  @UiThread
  public SetTpRemindActivity_ViewBinding(SetTpRemindActivity target) {
    // The decor view is searched, so the activity's layout must already be inflated or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTpRemindActivity_ViewBinding(final SetTpRemindActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the view is missing or isn't a TextView, so a layout change must keep
    // this id and type.
    target.mTvTipSetTpRemind = Utils.findRequiredViewAsType(source, R.id.tv_tip_set_tp_remind, "field 'mTvTipSetTpRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_has_forgot_set_tp_remind, "method 'onViewClicked'");
    tvHasForgotSetTpRemindView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap can't
    // start two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remember_set_tp_remind, "method 'onViewClicked'");
    tvRememberSetTpRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTpRemindActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the activity from referencing a view after unbinding.
    target.mTvTipSetTpRemind = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    tvHasForgotSetTpRemindView.setOnClickListener(null);
    tvHasForgotSetTpRemindView = null;
    tvRememberSetTpRemindView.setOnClickListener(null);
    tvRememberSetTpRemindView = null;
  }
}
