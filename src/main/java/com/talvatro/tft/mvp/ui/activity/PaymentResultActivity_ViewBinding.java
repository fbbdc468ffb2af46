/*
 * Binds PaymentResultActivity's views from a root view into the activity's fields and wires the
 * btn_view click to its onClick, then undoes all of it in unbind. The constructor must run on the
 * UI thread after the layout is set, because each lookup requires its id to be present in the view
 * tree. The binding keeps the target and the clickable view as its own state so that unbind can
 * clear both exactly once.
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
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class PaymentResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private PaymentResultActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's own btnView field has
   * been nulled.
   */
  private View btnViewSource;

  @UiThread
  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentResultActivity_ViewBinding(final PaymentResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // string names the field in that error message.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mIvTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_icon, "field 'mIvTopIcon'", ImageView.class);
    target.mTvPaymentResult = Utils.findRequiredViewAsType(source, R.id.tv_payment_result, "field 'mTvPaymentResult'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvFundsChannel = Utils.findRequiredViewAsType(source, R.id.tv_funds_channel, "field 'mTvFundsChannel'", TextView.class);
    target.mTvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'mTvPaymentAmount'", TextView.class);
    target.mTvTradingTime = Utils.findRequiredViewAsType(source, R.id.tv_trading_time, "field 'mTvTradingTime'", TextView.class);
    target.mTvTradingNumber = Utils.findRequiredViewAsType(source, R.id.tv_trading_number, "field 'mTvTradingNumber'", TextView.class);
    target.mLayoutServiceTel = Utils.findRequiredViewAsType(source, R.id.layout_service_tel, "field 'mLayoutServiceTel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_view, "field 'btnView' and method 'onClick'");
    target.btnView = view;
    btnViewSource = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it; clicks arriving in quick succession are debounced before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentResultActivity target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
    target.mIvTopIcon = null;
    target.mTvPaymentResult = null;
    target.mTvOrderName = null;
    target.mTvFundsChannel = null;
    target.mTvPaymentAmount = null;
    target.mTvTradingTime = null;
    target.mTvTradingNumber = null;
    target.mLayoutServiceTel = null;
    target.btnView = null;

    btnViewSource.setOnClickListener(null);
    btnViewSource = null;
  }
}
