/*
 * Connects CardApplyProgressActivity's two view fields to views in its layout, and clears them
 * again later. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Either lookup throws if an id is missing or the view
 * has the wrong type. unbind may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class CardApplyProgressActivity_ViewBinding implements Unbinder {
  private CardApplyProgressActivity target;

  @UiThread
  public CardApplyProgressActivity_ViewBinding(CardApplyProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardApplyProgressActivity_ViewBinding(CardApplyProgressActivity target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'vpContent'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", ScrollIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardApplyProgressActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.indicatorView = null;
  }
}
