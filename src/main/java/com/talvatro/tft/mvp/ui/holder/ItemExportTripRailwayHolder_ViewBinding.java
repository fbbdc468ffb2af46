/*
 * ButterKnife binding for the railway trip holder. The constructor assigns its five annotated text
 * views from the given root view, and unbind drops the holder reference and nulls those fields.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ItemExportTripRailwayHolder_ViewBinding implements Unbinder {
  private ItemExportTripRailwayHolder target;

  @UiThread
  public ItemExportTripRailwayHolder_ViewBinding(ItemExportTripRailwayHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, and the quoted
    // field name appears in the message.
    target.routingAmount = Utils.findRequiredViewAsType(source, R.id.routing_amount, "field 'routingAmount'", TextView.class);
    target.routingTime = Utils.findRequiredViewAsType(source, R.id.routing_time, "field 'routingTime'", TextView.class);
    target.routingState = Utils.findRequiredViewAsType(source, R.id.routing_state, "field 'routingState'", TextView.class);
    target.routingStationOut = Utils.findRequiredViewAsType(source, R.id.routing_station_out, "field 'routingStationOut'", TextView.class);
    target.routingStationIn = Utils.findRequiredViewAsType(source, R.id.routing_station_in, "field 'routingStationIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemExportTripRailwayHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routingAmount = null;
    target.routingTime = null;
    target.routingState = null;
    target.routingStationOut = null;
    target.routingStationIn = null;
  }
}
