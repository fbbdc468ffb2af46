/*
 * Binds the refund detail layout's views to DealingRefundDetailActivity fields and sends
 * toolbar_more and btn_view_original_order clicks to onViewClicked. Lookups throw at bind time if
 * an id is missing or its view has another type. unbind clears the fields and listeners once and
 * throws if it is called again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DealingRefundDetailActivity_ViewBinding implements Unbinder {
  private DealingRefundDetailActivity target;

  /**
   * Kept only so unbind can remove the listener on toolbar_more.
   */
  private View view2131299600;

  /**
   * Kept for the same reason for btn_view_original_order, which has no field on the activity.
   */
  private View view2131296672;

  @UiThread
  public DealingRefundDetailActivity_ViewBinding(DealingRefundDetailActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealingRefundDetailActivity_ViewBinding(final DealingRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTradingType = Utils.findRequiredViewAsType(source, R.id.tv_trading_type, "field 'tvTradingType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTopOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_order_status, "field 'tvTopOrderStatus'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundDate = Utils.findRequiredViewAsType(source, R.id.tv_refund_date, "field 'tvRefundDate'", TextView.class);
    target.tvRefundMethod = Utils.findRequiredViewAsType(source, R.id.tv_refund_method, "field 'tvRefundMethod'", TextView.class);
    target.tvRefundOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_no, "field 'tvRefundOrderNo'", TextView.class);
    target.vgViewOriginalInfo = Utils.findRequiredViewAsType(source, R.id.vg_view_original_info, "field 'vgViewOriginalInfo'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    view2131299600 = view;
    // The listener captures target. onViewClicked itself ignores the click until a detail has
    // loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_original_order, "method 'onViewClicked'");
    view2131296672 = view;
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
    DealingRefundDetailActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvTradingType = null;
    target.tvAmount = null;
    target.tvTopOrderStatus = null;
    target.tvRefundStatus = null;
    target.tvRefundDate = null;
    target.tvRefundMethod = null;
    target.tvRefundOrderNo = null;
    target.vgViewOriginalInfo = null;

    // Removing the listeners drops the activity references held through the anonymous listeners.
    view2131299600.setOnClickListener(null);
    view2131299600 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
  }
}
