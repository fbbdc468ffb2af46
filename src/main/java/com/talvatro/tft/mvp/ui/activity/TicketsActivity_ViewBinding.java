/*
 * Connects the tickets activity to its layout. It looks up the indicator and pager by id and
 * routes clicks on the exchange button to onClick through a debouncing listener. The clicked view
 * is kept in a field so unbind can remove its listener, and unbind also nulls both view fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.NoScrollViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class TicketsActivity_ViewBinding implements Unbinder {
  private TicketsActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f09011d;

  @UiThread
  public TicketsActivity_ViewBinding(TicketsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketsActivity_ViewBinding(TicketsActivity target, View source) {
    this.target = target;

    View view;
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onClick'");
    view7f09011d = view;
    // The debouncing listener ignores further clicks for a short time after one is handled, so a
    // quick double tap does not navigate twice.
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
    TicketsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call and the listener has
    // already been removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorView = null;
    target.mViewPager = null;

    view7f09011d.setOnClickListener(null);
    view7f09011d = null;
  }
}
