/*
 * ButterKnife binding for the bus trip holder. The constructor finds the four annotated text views
 * in the given root view and stores them on the holder, and unbind nulls them again and drops the
 * holder reference.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ItemExportTripBusHolder_ViewBinding implements Unbinder {
  private ItemExportTripBusHolder target;

  @UiThread
  public ItemExportTripBusHolder_ViewBinding(ItemExportTripBusHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.routingAmount = Utils.findRequiredViewAsType(source, R.id.routing_amount, "field 'routingAmount'", TextView.class);
    target.routingTime = Utils.findRequiredViewAsType(source, R.id.routing_time, "field 'routingTime'", TextView.class);
    target.routingState = Utils.findRequiredViewAsType(source, R.id.routing_state, "field 'routingState'", TextView.class);
    target.routingStation = Utils.findRequiredViewAsType(source, R.id.routing_station, "field 'routingStation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemExportTripBusHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routingAmount = null;
    target.routingTime = null;
    target.routingState = null;
    target.routingStation = null;
  }
}
