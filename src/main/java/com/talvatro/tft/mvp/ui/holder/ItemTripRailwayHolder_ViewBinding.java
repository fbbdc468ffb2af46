/*
 * Looks up the five text views of the railway trip row by id, stores them on the holder and clears
 * them on unbind. Any missing id makes construction throw.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ItemTripRailwayHolder_ViewBinding implements Unbinder {
    private ItemTripRailwayHolder target;

    /**
     * The ids match the metro row, so both holders expect the same layout view ids.
     */
    @UiThread
    public ItemTripRailwayHolder_ViewBinding(ItemTripRailwayHolder target, View source) {
        this.target = target;

        target.routingAmount = Utils.findRequiredViewAsType(source, R.id.routing_amount, "field 'routingAmount'", TextView.class);
        target.routingTime = Utils.findRequiredViewAsType(source, R.id.routing_time, "field 'routingTime'", TextView.class);
        target.routingState = Utils.findRequiredViewAsType(source, R.id.routing_state, "field 'routingState'", TextView.class);
        target.routingStationOut = Utils.findRequiredViewAsType(source, R.id.routing_station_out, "field 'routingStationOut'", TextView.class);
        target.routingStationIn = Utils.findRequiredViewAsType(source, R.id.routing_station_in, "field 'routingStationIn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemTripRailwayHolder target = this.target;
        // A second unbind sees a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared. The holder's context and formatter fields are not
        // touched by unbinding.
        target.routingAmount = null;
        target.routingTime = null;
        target.routingState = null;
        target.routingStationOut = null;
        target.routingStationIn = null;
    }
}
