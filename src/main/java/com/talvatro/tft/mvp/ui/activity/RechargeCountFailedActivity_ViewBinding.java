/*
 * Binds the failed-recharge screen's views. It finds the tips text, the toolbar and the retry
 * button in a root view, stores the first two on the activity, and sends retry clicks to the
 * activity's onClick. unbind clears those fields and the click listener, and may run only once.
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
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class RechargeCountFailedActivity_ViewBinding implements Unbinder {
  private RechargeCountFailedActivity target;

  private View view7f09016b;

  @UiThread
  public RechargeCountFailedActivity_ViewBinding(RechargeCountFailedActivity target) {
    // The window's decor view is the root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCountFailedActivity_ViewBinding(final RechargeCountFailedActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTvTips2'", TextView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onClick'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCountFailedActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips2 = null;
    target.mCommonToolbar = null;

    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
