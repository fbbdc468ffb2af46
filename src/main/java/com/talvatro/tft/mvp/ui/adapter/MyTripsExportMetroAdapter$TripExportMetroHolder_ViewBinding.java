/*
 * Fills the six public view fields of a trip-export row holder from its row view, and can later
 * clear them. The constructor looks up each view by id and casts it to the declared type. unbind
 * nulls the same fields and may run only once per binding.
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

public class MyTripsExportMetroAdapter$TripExportMetroHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private MyTripsExportMetroAdapter.TripExportMetroHolder target;

  @UiThread
  public MyTripsExportMetroAdapter$TripExportMetroHolder_ViewBinding(MyTripsExportMetroAdapter.TripExportMetroHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row view or the view has another
    // type. The quoted text names the field in that error.
    target.routingAmount = Utils.findRequiredViewAsType(source, R.id.routing_amount, "field 'routingAmount'", TextView.class);
    target.routingTime = Utils.findRequiredViewAsType(source, R.id.routing_time, "field 'routingTime'", TextView.class);
    target.routingState = Utils.findRequiredViewAsType(source, R.id.routing_state, "field 'routingState'", TextView.class);
    target.routingStationOut = Utils.findRequiredViewAsType(source, R.id.routing_station_out, "field 'routingStationOut'", TextView.class);
    target.routingStationIn = Utils.findRequiredViewAsType(source, R.id.routing_station_in, "field 'routingStationIn'", TextView.class);
    target.tftCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'tftCheckBox'", TftCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsExportMetroAdapter.TripExportMetroHolder target = this.target;
    // A second call fails here, because the first call cleared target before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routingAmount = null;
    target.routingTime = null;
    target.routingState = null;
    target.routingStationOut = null;
    target.routingStationIn = null;
    target.tftCheckBox = null;
  }
}
