/*
 * Connects TFTCardRechargeInvoiceFragment's fields to the views inside source by id, and sends
 * clicks on the available-amount text and the next button to the fragment's onClick. unbind
 * reverses this: it nulls every bound field and removes both click listeners, and it may be called
 * only once.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;

public class TFTCardRechargeInvoiceFragment_ViewBinding implements Unbinder {
  private TFTCardRechargeInvoiceFragment target;

  /**
   * Keeps the tv_available_price view so that unbind can remove its click listener; view7f090143
   * does the same for btn_next.
   */
  private View view7f090db0;

  private View view7f090143;

  @UiThread
  public TFTCardRechargeInvoiceFragment_ViewBinding(final TFTCardRechargeInvoiceFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw an exception naming the field when an id
    // is missing or the type does not match, so the layout must contain all eight ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", IRecyclerView.class);
    target.tvSelectedPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_price, "field 'tvSelectedPrice'", TextView.class);
    target.tvSelectedOrder = Utils.findRequiredViewAsType(source, R.id.tv_selected_order, "field 'tvSelectedOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_available_price, "field 'tvAvaliablePrice' and method 'onClick'");
    target.tvAvaliablePrice = Utils.castView(view, R.id.tv_available_price, "field 'tvAvaliablePrice'", TextView.class);
    view7f090db0 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so repeated taps
    // do not navigate or open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = view;
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", TftCheckBox.class);
    target.tvStickyMonth = Utils.findRequiredViewAsType(source, R.id.tv_sticky_month, "field 'tvStickyMonth'", TextView.class);
    target.vOperateWrapper = Utils.findRequiredView(source, R.id.ll_operate, "field 'vOperateWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TFTCardRechargeInvoiceFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvSelectedPrice = null;
    target.tvSelectedOrder = null;
    target.tvAvaliablePrice = null;
    target.btnNext = null;
    target.cbAll = null;
    target.tvStickyMonth = null;
    target.vOperateWrapper = null;

    view7f090db0.setOnClickListener(null);
    view7f090db0 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
