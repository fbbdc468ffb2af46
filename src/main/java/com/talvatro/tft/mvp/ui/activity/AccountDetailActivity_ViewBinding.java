/*
 * Binds the views of AccountDetailActivity's layout into its @BindView fields and routes taps on
 * the contact row to onViewClicked. Each lookup is required and type-checked, so a missing id or a
 * wrong view class fails when the binding is constructed. unbind nulls the fields, removes the
 * listener, and refuses to run a second time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  /**
   * Holds the contact row so that unbind can detach the same listener it set.
   */
  private View llTelView;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // Kept as a plain View first because it serves both the LlTel field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'LlTel' and method 'onViewClicked'");
    target.LlTel = Utils.castView(view, R.id.ll_tel, "field 'LlTel'", LinearLayout.class);
    llTelView = view;
    // Debouncing lets a quick double tap on the contact row reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTradingNumber = Utils.findRequiredViewAsType(source, R.id.tv_trading_number, "field 'mTvTradingNumber'", TextView.class);
    target.mTvTradingType = Utils.findRequiredViewAsType(source, R.id.tv_trading_type, "field 'mTvTradingType'", TextView.class);
    target.mTvFundsChannel = Utils.findRequiredViewAsType(source, R.id.tv_funds_channel, "field 'mTvFundsChannel'", TextView.class);
    target.mTvTradingTime = Utils.findRequiredViewAsType(source, R.id.tv_trading_time, "field 'mTvTradingTime'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.mTvTopOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_order_status, "field 'mTvTopOrderStatus'", TextView.class);
    target.mTvLabelPayTime = Utils.findRequiredViewAsType(source, R.id.tv_label_pay_time, "field 'mTvLabelPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // Throwing on a null target makes a repeated unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.LlTel = null;
    target.mTvTradingNumber = null;
    target.mTvTradingType = null;
    target.mTvFundsChannel = null;
    target.mTvTradingTime = null;
    target.ivType = null;
    target.mTvTopOrderStatus = null;
    target.mTvLabelPayTime = null;

    // Detaching the listener stops the view from keeping the released activity reachable.
    llTelView.setOnClickListener(null);
    llTelView = null;
  }
}
