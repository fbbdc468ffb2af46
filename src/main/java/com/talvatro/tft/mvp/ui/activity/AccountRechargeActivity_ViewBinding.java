/*
 * Binds AccountRechargeActivity's views into its fields and sends taps on the recharge button, the
 * five preset amount views and the amount input to the single goPay method. Each of these seven
 * views is kept in its own field so that unbind can detach its listener. The banner, its wrapper,
 * the balance text and the unfinished-order tip are bound without listeners. The constructor must
 * run after the layout is set, and unbind may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;

public class AccountRechargeActivity_ViewBinding implements Unbinder {
  private AccountRechargeActivity target;

  /**
   * One saved view per clickable field, in the same order they are wired and released below.
   */
  private View mBtnRechargeView;

  private View mTv10View;

  private View mTv20View;

  private View mTv50View;

  private View mTv100View;

  private View mTv200View;

  private View mEtRechargeView;

  @UiThread
  public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target) {
    // Searches from the window's decor view, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRechargeActivity_ViewBinding(final AccountRechargeActivity target, View source) {
    this.target = target;

    View view;
    // The button and every preset view share goPay, so goPay has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method 'goPay'");
    target.mBtnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'", AppCompatTextView.class);
    mBtnRechargeView = view;
    // Debouncing discards taps that arrive close behind an accepted one, so a quick double tap
    // calls goPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay(p0);
      }
    });
    // The preset views tv10 through tv200 all follow the same steps: fetched, cast to TextView,
    // stored, and given a listener that calls goPay.
    view = Utils.findRequiredView(source, R.id.tv10, "field 'mTv10' and method 'goPay'");
    target.mTv10 = Utils.castView(view, R.id.tv10, "field 'mTv10'", TextView.class);
    mTv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv20, "field 'mTv20' and method 'goPay'");
    target.mTv20 = Utils.castView(view, R.id.tv20, "field 'mTv20'", TextView.class);
    mTv20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv50, "field 'mTv50' and method 'goPay'");
    target.mTv50 = Utils.castView(view, R.id.tv50, "field 'mTv50'", TextView.class);
    mTv50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv100, "field 'mTv100' and method 'goPay'");
    target.mTv100 = Utils.castView(view, R.id.tv100, "field 'mTv100'", TextView.class);
    mTv100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv200, "field 'mTv200' and method 'goPay'");
    target.mTv200 = Utils.castView(view, R.id.tv200, "field 'mTv200'", TextView.class);
    mTv200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay(p0);
      }
    });
    // The amount input is also a goPay trigger, so tapping the field passes this view to goPay.
    // The cast to PwdEditText fails if the layout uses a different class for this id.
    view = Utils.findRequiredView(source, R.id.et_recharge_amount_new, "field 'mEtRecharge' and method 'goPay'");
    target.mEtRecharge = Utils.castView(view, R.id.et_recharge_amount_new, "field 'mEtRecharge'", PwdEditText.class);
    mEtRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay(p0);
      }
    });
    // The remaining views take no clicks and are only assigned.
    target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
    target.mBannerWrapper = Utils.findRequiredViewAsType(source, R.id.banner_wrapper, "field 'mBannerWrapper'", RCRelativeLayout.class);
    target.mTvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'mTvCurrentBalance'", TextView.class);
    target.mTvHasUnfinishedOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_has_unfinished_order_tips, "field 'mTvHasUnfinishedOrderTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRechargeActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRecharge = null;
    target.mTv10 = null;
    target.mTv20 = null;
    target.mTv50 = null;
    target.mTv100 = null;
    target.mTv200 = null;
    target.mEtRecharge = null;
    target.mRatioBanner = null;
    target.mBannerWrapper = null;
    target.mTvCurrentBalance = null;
    target.mTvHasUnfinishedOrderTips = null;

    // Each stored view has its listener removed before its reference is dropped, releasing the
    // anonymous listeners that hold the activity.
    mBtnRechargeView.setOnClickListener(null);
    mBtnRechargeView = null;
    mTv10View.setOnClickListener(null);
    mTv10View = null;
    mTv20View.setOnClickListener(null);
    mTv20View = null;
    mTv50View.setOnClickListener(null);
    mTv50View = null;
    mTv100View.setOnClickListener(null);
    mTv100View = null;
    mTv200View.setOnClickListener(null);
    mTv200View = null;
    mEtRechargeView.setOnClickListener(null);
    mEtRechargeView = null;
  }
}
