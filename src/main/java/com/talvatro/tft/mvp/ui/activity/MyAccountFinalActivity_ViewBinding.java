/*
 * Butter Knife binding for the account screen. The constructor finds six views under the root and
 * casts them into the activity's fields. It attaches debounced click listeners to three views
 * (recharge, the payment-password row and the toolbar's more button), all routed to onViewClicked.
 * unbind nulls the fields and removes those listeners.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class MyAccountFinalActivity_ViewBinding implements Unbinder {
  private MyAccountFinalActivity target;

  /**
   * The three click views are kept so unbind can detach their listeners. The more button has no
   * field of its own in the activity.
   */
  private View rechargeClickView;

  private View paymentPwdClickView;

  private View toolbarMoreClickView;

  @UiThread
  public MyAccountFinalActivity_ViewBinding(MyAccountFinalActivity target) {
    // Uses the decor view as the root, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountFinalActivity_ViewBinding(final MyAccountFinalActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mIvTftPrepaidCard = Utils.findRequiredViewAsType(source, R.id.iv_tft_prepaid_card, "field 'mIvTftPrepaidCard'", ImageView.class);
    target.mTvTftPrepaidCardNo = Utils.findRequiredViewAsType(source, R.id.tv_tft_prepaid_card_no, "field 'mTvTftPrepaidCardNo'", TextView.class);
    target.mTvTftAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_tft_account_balance, "field 'mTvTftAccountBalance'", TextView.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_tft_account_recharge, "field 'mTvTftAccountRecharge' and method 'onViewClicked'");
    target.mTvTftAccountRecharge = Utils.castView(view, R.id.tv_tft_account_recharge, "field 'mTvTftAccountRecharge'", Button.class);
    rechargeClickView = view;
    // The debouncing listener drops clicks that come too quickly after an earlier one. It passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_tft_payment_pwd, "field 'mLlSetTftPaymentPwd' and method 'onViewClicked'");
    target.mLlSetTftPaymentPwd = Utils.castView(view, R.id.ll_set_tft_payment_pwd, "field 'mLlSetTftPaymentPwd'", LinearLayout.class);
    paymentPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here, since the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    toolbarMoreClickView = view;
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
    MyAccountFinalActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
    target.mIvTftPrepaidCard = null;
    target.mTvTftPrepaidCardNo = null;
    target.mTvTftAccountBalance = null;
    target.mTvTftAccountRecharge = null;
    target.mLlSetTftPaymentPwd = null;

    rechargeClickView.setOnClickListener(null);
    rechargeClickView = null;
    paymentPwdClickView.setOnClickListener(null);
    paymentPwdClickView = null;
    toolbarMoreClickView.setOnClickListener(null);
    toolbarMoreClickView = null;
  }
}
