/*
 * Connects DiscountCardTicketsFragment to its layout. The constructor looks up R.id.indicator and
 * R.id.viewPager and stores them in the fragment's indicator and pager fields. unbind clears both
 * fields and drops the held fragment.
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

public class DiscountCardTicketsFragment_ViewBinding implements Unbinder {
  private DiscountCardTicketsFragment target;

  @UiThread
  public DiscountCardTicketsFragment_ViewBinding(DiscountCardTicketsFragment target, View source) {
    this.target = target;

    // If an id is missing from source or the view has another type, this lookup throws instead of
    // leaving the field null.
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCardTicketsFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorView = null;
    target.mViewPager = null;
  }
}
