/*
 * Fills one bus trip row from a routing record: the amount with a yuan suffix, the trip time
 * without seconds, the line name and a status label. The label's text comes from the routing
 * status name, while its colour comes from the order status through TripState.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.TripState;
import com.jess.arms.base.BaseHolder;

public class ItemTripBusHolder extends BaseHolder<QrBusRoutingData> {


    @BindView(R.id.routing_amount)
    public TextView routingAmount;
    @BindView(R.id.routing_time)
    public TextView routingTime;
    @BindView(R.id.routing_state)
    public TextView routingState;
    @BindView(R.id.routing_station)
    public TextView routingStation;

    public ItemTripBusHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QrBusRoutingData data, int position) {
        // The amount is joined to the suffix as its plain string form, with no rounding or fixed
        // decimals.
        routingAmount.setText(data.getAmount() + "元");
        routingTime.setText(DateUtils.getDateTimeWithoutSecond(data.getLineTime()));
        // The colour is keyed on the order status, not the routing status whose name becomes the
        // text two lines below.
        routingState.setTextColor(TripState.getColor(itemView.getContext(), data.getOrderStatus()));
        routingStation.setText(data.getLineName());
        routingState.setText(data.getRoutingStatusName());
    }
}
