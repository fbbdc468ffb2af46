/*
 * ButterKnife binding for the metro trip holder. It assigns the five annotated text views from the
 * root view, and on unbind it nulls them and drops the holder.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ItemExprotTripMetroHolder_ViewBinding implements Unbinder {
  private ItemExprotTripMetroHolder target;

  @UiThread
  public ItemExprotTripMetroHolder_ViewBinding(ItemExprotTripMetroHolder target, View source) {
    this.target = target;

    // Lookups throw if an id is absent or its view is not a TextView, with the quoted field name
    // in the error.
    target.routingAmount = Utils.findRequiredViewAsType(source, R.id.routing_amount, "field 'routingAmount'", TextView.class);
    target.routingTime = Utils.findRequiredViewAsType(source, R.id.routing_time, "field 'routingTime'", TextView.class);
    target.routingState = Utils.findRequiredViewAsType(source, R.id.routing_state, "field 'routingState'", TextView.class);
    target.routingStationOut = Utils.findRequiredViewAsType(source, R.id.routing_station_out, "field 'routingStationOut'", TextView.class);
    target.routingStationIn = Utils.findRequiredViewAsType(source, R.id.routing_station_in, "field 'routingStationIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemExprotTripMetroHolder target = this.target;
    // target serves as a bound flag: null means unbind already ran, and a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routingAmount = null;
    target.routingTime = null;
    target.routingState = null;
    target.routingStationOut = null;
    target.routingStationIn = null;
  }
}
