/*
 * Binds AggregatePaymentActivity's amount text, method list and pay button, and sends taps on the
 * pay button and the back icon to onViewClicked. unbind nulls the three fields, detaches both
 * listeners and may run once per instance. The one-argument constructor searches under the
 * window's decor view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class AggregatePaymentActivity_ViewBinding implements Unbinder {
  private AggregatePaymentActivity target;

  private View btnPaymentView;
  private View ivPaymentBackView;

  @UiThread
  public AggregatePaymentActivity_ViewBinding(AggregatePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AggregatePaymentActivity_ViewBinding(final AggregatePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'mPaymentAmount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'mBtnPayment' and method 'onViewClicked'");
    target.mBtnPayment = Utils.castView(view, R.id.btn_payment, "field 'mBtnPayment'", Button.class);
    btnPaymentView = view;
    // Debouncing drops a tap that arrives while the previous one is pending, so one press cannot
    // start pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is only a click target with no field, so it is not cast, and unbind removes
    // only its listener.
    view = Utils.findRequiredView(source, R.id.iv_payment_back, "method 'onViewClicked'");
    ivPaymentBackView = view;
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
    AggregatePaymentActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaymentAmount = null;
    target.mRecyclerView = null;
    target.mBtnPayment = null;

    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    ivPaymentBackView.setOnClickListener(null);
    ivPaymentBackView = null;
  }
}
