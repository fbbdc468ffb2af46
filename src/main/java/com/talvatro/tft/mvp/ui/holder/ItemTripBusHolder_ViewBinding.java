package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * Looks up the four text views of the bus trip row by id, stores them on the holder and clears
 * them on unbind. Any id missing from the layout makes the constructor throw.
 */
public class ItemTripBusHolder_ViewBinding implements Unbinder {
    private ItemTripBusHolder target;

    /**
     * Runs on the UI thread once per holder, before setData is first called.
     */
    @UiThread
    public ItemTripBusHolder_ViewBinding(ItemTripBusHolder target, View source) {
        this.target = target;

        target.routingAmount = Utils.findRequiredViewAsType(source, R.id.routing_amount, "field 'routingAmount'", TextView.class);
        target.routingTime = Utils.findRequiredViewAsType(source, R.id.routing_time, "field 'routingTime'", TextView.class);
        target.routingState = Utils.findRequiredViewAsType(source, R.id.routing_state, "field 'routingState'", TextView.class);
        target.routingStation = Utils.findRequiredViewAsType(source, R.id.routing_station, "field 'routingStation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemTripBusHolder target = this.target;
        // Unbinding twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.routingAmount = null;
        target.routingTime = null;
        target.routingState = null;
        target.routingStation = null;
    }
}
