/*
 * Binds the coupon list fragment's views with ButterKnife. The constructor looks up the list and
 * assigns it to rvContent, then finds the get-tickets button and sends its clicks to onClick. Both
 * lookups throw if the view is missing or has the wrong type. unbind reverses these steps and may
 * run only once.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class CooperationCouponListFragment_ViewBinding implements Unbinder {
  private CooperationCouponListFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View getTicketsView;

  @UiThread
  public CooperationCouponListFragment_ViewBinding(final CooperationCouponListFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", IRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_tickets, "method 'onClick'");
    getTicketsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding a click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationCouponListFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;

    getTicketsView.setOnClickListener(null);
    getTicketsView = null;
  }
}
