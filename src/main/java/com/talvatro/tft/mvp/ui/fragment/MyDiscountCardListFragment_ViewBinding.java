/*
 * Binds MyDiscountCardListFragment to its inflated layout. The constructor looks up vp_content
 * into the fragment's vpContent field. It also attaches debounced click listeners to three
 * buttons, all routed to the fragment's onClick, which tells them apart by view id. The button
 * views are kept so that unbind can detach their listeners. unbind may run once; it clears the
 * target, the field and the listeners, so the views no longer reference the fragment.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class MyDiscountCardListFragment_ViewBinding implements Unbinder {
  private MyDiscountCardListFragment target;

  private View viewBuyRecords;
  private View viewRules;
  private View viewGetTickets;

  @UiThread
  public MyDiscountCardListFragment_ViewBinding(final MyDiscountCardListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing or wrongly typed view throws, and the message carries the
    // quoted field description.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_view_buy_records, "method 'onClick'");
    viewBuyRecords = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_rules, "method 'onClick'");
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_tickets, "method 'onClick'");
    viewGetTickets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountCardListFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;

    // Removing the listeners drops the fragment reference that the anonymous listener classes
    // captured.
    viewBuyRecords.setOnClickListener(null);
    viewBuyRecords = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
    viewGetTickets.setOnClickListener(null);
    viewGetTickets = null;
  }
}
