/*
 * Binds DiscountCardHallActivity's view fields by id and sends redeem-button clicks to its
 * onClick; unbind reverses both. The one-argument constructor uses the window's decor view as the
 * search root. Each required lookup throws if the id is missing or the view has the wrong type.
 * The click listener ignores taps that come too quickly after the last one. unbind may run once; a
 * second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;

public class DiscountCardHallActivity_ViewBinding implements Unbinder {
  private DiscountCardHallActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity fields are cleared.
   */
  private View viewBtnRedeem;

  @UiThread
  public DiscountCardHallActivity_ViewBinding(DiscountCardHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountCardHallActivity_ViewBinding(final DiscountCardHallActivity target, View source) {
    this.target = target;

    View view;
    target.mTopAdBanner = Utils.findRequiredViewAsType(source, R.id.top_ad_banner, "field 'mTopAdBanner'", AdRatioBanner.class);
    // Looked up once as a plain View, then reused both for the typed field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_redeem, "field 'mBtnRedeem' and method 'onClick'");
    target.mBtnRedeem = Utils.castView(view, R.id.btn_redeem, "field 'mBtnRedeem'", Button.class);
    viewBtnRedeem = view;
    // Passes the clicked view to target.onClick, whose switch matches on btn_redeem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCetRedeemCode = Utils.findRequiredViewAsType(source, R.id.cet_redeem_code, "field 'mCetRedeemCode'", ClearEditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DiscountCardHallActivity target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopAdBanner = null;
    target.mBtnRedeem = null;
    target.mCetRedeemCode = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops its reference to the activity, which it captured as target.
    viewBtnRedeem.setOnClickListener(null);
    viewBtnRedeem = null;
  }
}
