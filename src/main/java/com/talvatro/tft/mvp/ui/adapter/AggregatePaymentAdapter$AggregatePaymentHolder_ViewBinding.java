/*
 * Connects the three views of an AggregatePaymentHolder to its fields and later releases them. The
 * constructor looks each view up by id in the source view, and unbind clears both the target and
 * every field.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class AggregatePaymentAdapter$AggregatePaymentHolder_ViewBinding implements Unbinder {
  private AggregatePaymentAdapter.AggregatePaymentHolder target;

  @UiThread
  public AggregatePaymentAdapter$AggregatePaymentHolder_ViewBinding(AggregatePaymentAdapter.AggregatePaymentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.ivPaymentLogo = Utils.findRequiredViewAsType(source, R.id.iv_payment_logo, "field 'ivPaymentLogo'", ImageView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
    target.ivPaymentChecked = Utils.findRequiredViewAsType(source, R.id.iv_payment_checked, "field 'ivPaymentChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AggregatePaymentAdapter.AggregatePaymentHolder target = this.target;
    // unbind may run only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPaymentLogo = null;
    target.tvPaymentName = null;
    target.ivPaymentChecked = null;
  }
}
