/*
 * Connects the layout views to QrBusRoutingHolder's public fields and later disconnects them. The
 * constructor must run before unbind, and unbind may run only once.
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

public class QrBusRoutingHolder_ViewBinding implements Unbinder {
  private QrBusRoutingHolder target;

  @UiThread
  public QrBusRoutingHolder_ViewBinding(QrBusRoutingHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in source with the given view type. Otherwise
    // ButterKnife fails at bind time with an error that names the quoted field, so setData never
    // meets a null or miscast view.
    target.routingAmount = Utils.findRequiredViewAsType(source, R.id.routing_amount, "field 'routingAmount'", TextView.class);
    target.routingTime = Utils.findRequiredViewAsType(source, R.id.routing_time, "field 'routingTime'", TextView.class);
    target.routingState = Utils.findRequiredViewAsType(source, R.id.routing_state, "field 'routingState'", TextView.class);
    target.routingStation = Utils.findRequiredViewAsType(source, R.id.routing_station, "field 'routingStation'", TextView.class);
    target.ivRefundTag = Utils.findRequiredViewAsType(source, R.id.iv_refund_tag, "field 'ivRefundTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrBusRoutingHolder target = this.target;
    // A second unbind finds target already null and throws, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder's fields, so the check above
    // catches any later call.
    this.target = null;

    target.routingAmount = null;
    target.routingTime = null;
    target.routingState = null;
    target.routingStation = null;
    target.ivRefundTag = null;
  }
}
