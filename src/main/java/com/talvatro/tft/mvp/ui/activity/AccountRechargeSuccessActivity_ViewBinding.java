/*
 * Binds AccountRechargeSuccessActivity's five receipt text views, its banner and the banner
 * wrapper to its fields, with no click listeners. Each lookup is required and type-checked, so a
 * missing id or a wrong class fails when the binding is built. unbind clears the fields and throws
 * if called a second time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;

public class AccountRechargeSuccessActivity_ViewBinding implements Unbinder {
  private AccountRechargeSuccessActivity target;

  @UiThread
  public AccountRechargeSuccessActivity_ViewBinding(AccountRechargeSuccessActivity target) {
    // Defaults to the window's decor view as the search root, which needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRechargeSuccessActivity_ViewBinding(AccountRechargeSuccessActivity target,
      View source) {
    this.target = target;

    // Ids such as tv_amount and tv_trading_number match those in the detail layout, but here they
    // resolve inside this activity's own layout.
    target.mTvTradingNumber = Utils.findRequiredViewAsType(source, R.id.tv_trading_number, "field 'mTvTradingNumber'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvFundsChannel = Utils.findRequiredViewAsType(source, R.id.tv_funds_channel, "field 'mTvFundsChannel'", TextView.class);
    target.mTvTradingTime = Utils.findRequiredViewAsType(source, R.id.tv_trading_time, "field 'mTvTradingTime'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
    target.mBannerWrapper = Utils.findRequiredViewAsType(source, R.id.banner_wrapper, "field 'mBannerWrapper'", RCRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRechargeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.mTvTradingNumber = null;
    target.mTvAmount = null;
    target.mTvFundsChannel = null;
    target.mTvTradingTime = null;
    target.mTvPayTime = null;
    target.mRatioBanner = null;
    target.mBannerWrapper = null;
  }
}
