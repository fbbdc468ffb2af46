/*
 * Injects the six views of the metro trip row into QrMetroRoutingHolder's fields and clears them
 * on unbind, which is allowed once per binding.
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

public class QrMetroRoutingHolder_ViewBinding implements Unbinder {
  private QrMetroRoutingHolder target;

  @UiThread
  public QrMetroRoutingHolder_ViewBinding(QrMetroRoutingHolder target, View source) {
    this.target = target;

    // Each lookup requires its id to be present in source with the stated class. A missing or
    // mismatched view makes ButterKnife fail here, naming the quoted field, rather than leaving a
    // null for setData to hit later.
    target.routingAmount = Utils.findRequiredViewAsType(source, R.id.routing_amount, "field 'routingAmount'", TextView.class);
    target.routingTime = Utils.findRequiredViewAsType(source, R.id.routing_time, "field 'routingTime'", TextView.class);
    target.routingState = Utils.findRequiredViewAsType(source, R.id.routing_state, "field 'routingState'", TextView.class);
    // The quoted name keeps the field's own spelling, routingStationPullOUt, because it labels
    // that exact field in error messages.
    target.routingStationPullOUt = Utils.findRequiredViewAsType(source, R.id.routing_station_pull_out, "field 'routingStationPullOUt'", TextView.class);
    target.routingStationPullIn = Utils.findRequiredViewAsType(source, R.id.routing_station_pull_in, "field 'routingStationPullIn'", TextView.class);
    target.ivTimeOutTag = Utils.findRequiredViewAsType(source, R.id.iv_time_out_tag, "field 'ivTimeOutTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrMetroRoutingHolder target = this.target;
    // Throws if the bindings were already cleared, so unbind must not be called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every injected field drops the holder's references to the row's views.
    target.routingAmount = null;
    target.routingTime = null;
    target.routingState = null;
    target.routingStationPullOUt = null;
    target.routingStationPullIn = null;
    target.ivTimeOutTag = null;
  }
}
