/*
 * Connects the views of a DealingDetailActivity layout to that activity's fields and sends three
 * clicks to it. The constructor finds each view by id under a root view, casts it to the field's
 * type and assigns it directly onto the activity. If an id is missing or a view has the wrong
 * type, ButterKnife throws at bind time and quotes the field text in its message. The three
 * clickable views are also kept here so unbind can later detach their listeners. unbind then
 * clears every field and listener, and it may run only once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * One instance serves a single binding of a single activity; after unbind it cannot be reused.
 */
public class DealingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is set in the constructor and nulled by unbind, which is how a
   * second unbind call is detected.
   */
  private DealingDetailActivity target;

  /**
   * Holds the btn_finish view so its click listener can be removed in unbind.
   */
  private View view2131296543;

  /**
   * Holds the ll_tel view. The activity has no field for it, so this is the only reference used to
   * clear its listener.
   */
  private View view2131298623;

  /**
   * Holds the toolbar_more view for the same reason as the ll_tel view.
   */
  private View view2131299600;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup fails.
   */
  @UiThread
  public DealingDetailActivity_ViewBinding(DealingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealingDetailActivity_ViewBinding(final DealingDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because those views need a listener attached after they
    // are found.
    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // All of these lookups must succeed before the activity's fields are usable.
    target.mLlDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mLlDiscount'", LinearLayout.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTradingNumber = Utils.findRequiredViewAsType(source, R.id.tv_trading_number, "field 'mTvTradingNumber'", TextView.class);
    target.mTvTradingType = Utils.findRequiredViewAsType(source, R.id.tv_trading_type, "field 'mTvTradingType'", TextView.class);
    target.mTvFundsChannel = Utils.findRequiredViewAsType(source, R.id.tv_funds_channel, "field 'mTvFundsChannel'", TextView.class);
    target.mTvTradingTime = Utils.findRequiredViewAsType(source, R.id.tv_trading_time, "field 'mTvTradingTime'", TextView.class);
    // btn_finish is looked up as a plain View first, so the same object can be cast into
    // mBtnFinish and also given a click listener.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    // castView fails if btn_finish in the layout is not a LinearLayout, and the quoted field text
    // appears in the error.
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", LinearLayout.class);
    view2131296543 = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears the listener. DebouncingOnClickListener drops repeat clicks that come too
    // quickly, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding resumes here for the display fields; none of the views from here to the end of the
    // field list get listeners.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.mTvTopOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_order_status, "field 'mTvTopOrderStatus'", TextView.class);
    target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
    target.tvPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tvPriceDiscount'", TextView.class);
    target.tvPriceTimeout = Utils.findRequiredViewAsType(source, R.id.tv_price_timeout, "field 'tvPriceTimeout'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvFlowNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_flow_number, "field 'tvFlowNumber'", TextView.class);
    target.tvTradingChannel = Utils.findRequiredViewAsType(source, R.id.tv_trading_channel, "field 'tvTradingChannel'", TextView.class);
    // Bound without a type cast, so the field only needs to be a View.
    target.llTradingDecToggle = Utils.findRequiredView(source, R.id.ll_trading_desc_toggle, "field 'llTradingDecToggle'");
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivDescToggle = Utils.findRequiredViewAsType(source, R.id.iv_desc_toggle, "field 'ivDescToggle'", ImageView.class);
    // These view groups are bound as ViewGroup, so any layout container type under these ids is
    // accepted.
    target.vgTimeoutPrice = Utils.findRequiredViewAsType(source, R.id.vg_timeout_price, "field 'vgTimeoutPrice'", ViewGroup.class);
    target.vgDiscountPrice = Utils.findRequiredViewAsType(source, R.id.vg_discount_price, "field 'vgDiscountPrice'", ViewGroup.class);
    target.vgDiscountCardPrice = Utils.findRequiredViewAsType(source, R.id.vg_discount_card_price, "field 'vgDiscountCardPrice'", ViewGroup.class);
    target.vgCouponPrice = Utils.findRequiredViewAsType(source, R.id.vg_coupon_price, "field 'vgCouponPrice'", ViewGroup.class);
    target.tvPriceDiscountCard = Utils.findRequiredViewAsType(source, R.id.tv_price_discount_card, "field 'tvPriceDiscountCard'", TextView.class);
    target.tvPriceCoupon = Utils.findRequiredViewAsType(source, R.id.tv_price_coupon, "field 'tvPriceCoupon'", TextView.class);
    target.vgRefundInfo = Utils.findRequiredViewAsType(source, R.id.vg_refund_info, "field 'vgRefundInfo'", ViewGroup.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.vgWelfareDiscountAmount = Utils.findRequiredViewAsType(source, R.id.vg_welfare_discount_amount, "field 'vgWelfareDiscountAmount'", ViewGroup.class);
    target.tvWelfareDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_welfare_discount_amount, "field 'tvWelfareDiscountAmount'", TextView.class);
    target.llScuPrice = Utils.findRequiredViewAsType(source, R.id.ll_scu_price, "field 'llScuPrice'", LinearLayout.class);
    target.llOwnPrice = Utils.findRequiredViewAsType(source, R.id.ll_own_price, "field 'llOwnPrice'", LinearLayout.class);
    target.tvScuPrice = Utils.findRequiredViewAsType(source, R.id.tv_scu_price, "field 'tvScuPrice'", TextView.class);
    target.tvOwnPrice = Utils.findRequiredViewAsType(source, R.id.tv_own_price, "field 'tvOwnPrice'", TextView.class);
    target.tvRechargeCardNoLabel = Utils.findRequiredViewAsType(source, R.id.tv_recharge_card_no_label, "field 'tvRechargeCardNoLabel'", TextView.class);
    target.tvTimeRechargeCardNo = Utils.findRequiredViewAsType(source, R.id.tv_time_recharge_card_no, "field 'tvTimeRechargeCardNo'", TextView.class);
    target.llTimeRechargeCardNo = Utils.findRequiredViewAsType(source, R.id.ll_time_recharge_card_no, "field 'llTimeRechargeCardNo'", LinearLayout.class);
    target.tvTimeRechargeMonth = Utils.findRequiredViewAsType(source, R.id.tv_time_recharge_month, "field 'tvTimeRechargeMonth'", TextView.class);
    target.llTimeRechargeMonth = Utils.findRequiredViewAsType(source, R.id.ll_time_recharge_month, "field 'llTimeRechargeMonth'", LinearLayout.class);
    target.tvTimeRechargeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_recharge_count, "field 'tvTimeRechargeCount'", TextView.class);
    target.llTimeRechargeCount = Utils.findRequiredViewAsType(source, R.id.ll_time_recharge_count, "field 'llTimeRechargeCount'", LinearLayout.class);
    // ll_tel and toolbar_more have no activity field. They are found only to attach listeners that
    // share onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onViewClicked'");
    view2131298623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third listener also goes to onViewClicked, so the activity must handle toolbar_more,
    // ll_tel and btn_finish in one method.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    view2131299600 = view;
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
    // Copying target to a local and nulling the field before clearing means any later unbind call
    // throws IllegalStateException instead of touching the fields again.
    DealingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity drop its references to the view tree once unbound.
    target.mLlDiscount = null;
    target.mTvAmount = null;
    target.mTvTradingNumber = null;
    target.mTvTradingType = null;
    target.mTvFundsChannel = null;
    target.mTvTradingTime = null;
    target.mBtnFinish = null;
    target.ivType = null;
    target.mTvTopOrderStatus = null;
    target.tvPriceOriginal = null;
    target.tvPriceDiscount = null;
    target.tvPriceTimeout = null;
    target.tvOrderCreateTime = null;
    target.tvFlowNumber = null;
    target.tvTradingChannel = null;
    target.llTradingDecToggle = null;
    target.tvDesc = null;
    target.ivDescToggle = null;
    target.vgTimeoutPrice = null;
    target.vgDiscountPrice = null;
    target.vgDiscountCardPrice = null;
    target.vgCouponPrice = null;
    target.tvPriceDiscountCard = null;
    target.tvPriceCoupon = null;
    target.vgRefundInfo = null;
    target.tvRefundPrice = null;
    target.vgWelfareDiscountAmount = null;
    target.tvWelfareDiscountAmount = null;
    target.llScuPrice = null;
    target.llOwnPrice = null;
    target.tvScuPrice = null;
    target.tvOwnPrice = null;
    target.tvRechargeCardNoLabel = null;
    target.tvTimeRechargeCardNo = null;
    target.llTimeRechargeCardNo = null;
    target.tvTimeRechargeMonth = null;
    target.llTimeRechargeMonth = null;
    target.tvTimeRechargeCount = null;
    target.llTimeRechargeCount = null;

    // Removing the listeners releases the activity captured by each anonymous listener. These
    // views are non-null here, since the constructor would have thrown if any lookup had failed.
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131299600.setOnClickListener(null);
    view2131299600 = null;
  }
}
