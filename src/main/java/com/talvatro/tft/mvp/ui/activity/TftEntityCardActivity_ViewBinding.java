/*
 * Connects TftEntityCardActivity's four view fields to views found by id under a root view, and
 * sends debounced clicks on toolbar_more to onViewClicked. unbind undoes this: it clears the
 * target's fields, removes the click listener and drops its own references.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class TftEntityCardActivity_ViewBinding implements Unbinder {
  private TftEntityCardActivity target;

  /**
   * Kept only so that unbind can detach the listener it installed.
   */
  private View toolbarMoreView;

  @UiThread
  public TftEntityCardActivity_ViewBinding(TftEntityCardActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TftEntityCardActivity_ViewBinding(final TftEntityCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name appears in that error.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.commonToolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", FixedIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mPopupLocation = Utils.findRequiredView(source, R.id.popup_location, "field 'mPopupLocation'");
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    toolbarMoreView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click in the same frame, even on another view, is dropped.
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
    TftEntityCardActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mPopupLocation = null;

    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}
