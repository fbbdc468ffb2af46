/*
 * Connects the logo image view and the channel name text view of PaymentOrderHolder to a source
 * view by id, and clears both on unbind.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PaymentOrderHolder_ViewBinding implements Unbinder {
  private PaymentOrderHolder target;

  @UiThread
  public PaymentOrderHolder_ViewBinding(PaymentOrderHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view has another type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_item_payment_order, "field 'ivLogo'", ImageView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment_item_payment_order, "field 'tvPayment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentOrderHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvPayment = null;
  }
}
