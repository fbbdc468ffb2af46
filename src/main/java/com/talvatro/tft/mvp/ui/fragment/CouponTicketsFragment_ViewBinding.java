/*
 * Binds the indicator and pager fields of the coupon tabs fragment by view id and clears them on
 * unbind. A missing view or a view of the wrong type throws during binding. A second unbind throws
 * because the target has already been cleared.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.NoScrollViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class CouponTicketsFragment_ViewBinding implements Unbinder {
  private CouponTicketsFragment target;

  @UiThread
  public CouponTicketsFragment_ViewBinding(CouponTicketsFragment target, View source) {
    this.target = target;

    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponTicketsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails on the
    // check above.
    this.target = null;

    target.mIndicatorView = null;
    target.mViewPager = null;
  }
}
