/*
 * Connects the activity's layout views to its fields and its click handler, and undoes the
 * connection in unbind. The constructor looks up each view by id inside source, casts it to the
 * field type and assigns it to the target. It also gives the description toggle and the toolbar
 * "more" view a debouncing listener that forwards to onViewClicked. Those two views are kept in
 * fields of this class so that unbind can remove their listeners. unbind first clears target, then
 * nulls every bound field, then detaches both listeners.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RailwayPrepareDeductionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private RailwayPrepareDeductionDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener it set; the activity also holds this view as
   * mLlTradingDescToggle.
   */
  private View viewLlTradingDescToggle;

  private View viewToolbarMore;

  @UiThread
  public RailwayPrepareDeductionDetailActivity_ViewBinding(
      RailwayPrepareDeductionDetailActivity target) {
    // The default source is the window's decor view, so ids are looked up across the whole window,
    // including the toolbar, and not only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RailwayPrepareDeductionDetailActivity_ViewBinding(
      final RailwayPrepareDeductionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or has the wrong type; the quoted field name
    // in the string is used for the error message.
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvTradingType = Utils.findRequiredViewAsType(source, R.id.tv_trading_type, "field 'mTvTradingType'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTopOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_order_status, "field 'mTvTopOrderStatus'", TextView.class);
    target.mTvFundsChannel = Utils.findRequiredViewAsType(source, R.id.tv_funds_channel, "field 'mTvFundsChannel'", TextView.class);
    target.mTvTradeFlowNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_flow_number, "field 'mTvTradeFlowNumber'", TextView.class);
    target.mTvTradingNumber = Utils.findRequiredViewAsType(source, R.id.tv_trading_number, "field 'mTvTradingNumber'", TextView.class);
    target.mTvTradingChannel = Utils.findRequiredViewAsType(source, R.id.tv_trading_channel, "field 'mTvTradingChannel'", TextView.class);
    target.mIvDescToggle = Utils.findRequiredViewAsType(source, R.id.iv_desc_toggle, "field 'mIvDescToggle'", ImageView.class);
    // This view is looked up once and used twice: cast into the mLlTradingDescToggle field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_trading_desc_toggle, "field 'mLlTradingDescToggle' and method 'onViewClicked'");
    target.mLlTradingDescToggle = Utils.castView(view, R.id.ll_trading_desc_toggle, "field 'mLlTradingDescToggle'", LinearLayout.class);
    viewLlTradingDescToggle = view;
    // DebouncingOnClickListener drops clicks that arrive again before the first one is handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRvDetailInfo = Utils.findRequiredViewAsType(source, R.id.rv_detail_info, "field 'mRvDetailInfo'", RecyclerView.class);
    // toolbar_more has no field in the activity, so the view is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    viewToolbarMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RailwayPrepareDeductionDetailActivity target = this.target;
    // A second unbind throws because target has already been cleared; clearing it before the rest
    // makes repeat calls fail instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvType = null;
    target.mTvTradingType = null;
    target.mTvAmount = null;
    target.mTvTopOrderStatus = null;
    target.mTvFundsChannel = null;
    target.mTvTradeFlowNumber = null;
    target.mTvTradingNumber = null;
    target.mTvTradingChannel = null;
    target.mIvDescToggle = null;
    target.mLlTradingDescToggle = null;
    target.mTvDesc = null;
    target.mRvDetailInfo = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by views
    // that may outlive it.
    viewLlTradingDescToggle.setOnClickListener(null);
    viewLlTradingDescToggle = null;
    viewToolbarMore.setOnClickListener(null);
    viewToolbarMore = null;
  }
}
