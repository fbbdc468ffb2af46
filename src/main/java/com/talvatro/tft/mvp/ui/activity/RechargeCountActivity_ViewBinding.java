/*
 * Binds the tips text and the toolbar of RechargeCountActivity from its layout. Lookups throw if a
 * view is missing, and unbind nulls both fields and may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class RechargeCountActivity_ViewBinding implements Unbinder {
  private RechargeCountActivity target;

  @UiThread
  public RechargeCountActivity_ViewBinding(RechargeCountActivity target) {
    // Binds against the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCountActivity_ViewBinding(RechargeCountActivity target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCountActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTips = null;
    target.mCommonToolbar = null;
  }
}
