/*
 * Fills the five view fields of MyTripsExportBusAdapter.ItemTripBusHolder from its item view, and
 * clears them again in unbind. The constructor holds on to the target so that unbind can null
 * those same fields later.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;

public class MyTripsExportBusAdapter$ItemTripBusHolder_ViewBinding implements Unbinder {
  private MyTripsExportBusAdapter.ItemTripBusHolder target;

  @UiThread
  public MyTripsExportBusAdapter$ItemTripBusHolder_ViewBinding(
      MyTripsExportBusAdapter.ItemTripBusHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong type, throws at construction
    // with the field name in the message.
    target.routingAmount = Utils.findRequiredViewAsType(source, R.id.routing_amount, "field 'routingAmount'", TextView.class);
    target.routingTime = Utils.findRequiredViewAsType(source, R.id.routing_time, "field 'routingTime'", TextView.class);
    target.routingState = Utils.findRequiredViewAsType(source, R.id.routing_state, "field 'routingState'", TextView.class);
    target.routingStation = Utils.findRequiredViewAsType(source, R.id.routing_station, "field 'routingStation'", TextView.class);
    target.tftCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'tftCheckBox'", TftCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsExportBusAdapter.ItemTripBusHolder target = this.target;
    // The target is cleared on the first call, so unbinding a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routingAmount = null;
    target.routingTime = null;
    target.routingState = null;
    target.routingStation = null;
    target.tftCheckBox = null;
  }
}
