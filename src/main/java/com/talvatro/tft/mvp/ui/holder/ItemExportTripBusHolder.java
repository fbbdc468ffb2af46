/*
 * Fills one bus trip row of an exported trip list from a TripExportInfo. It sets the fare, the
 * line time without seconds, the line name and the routing type name, each into a
 * ButterKnife-bound text view.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.jess.arms.base.BaseHolder;

import java.text.DecimalFormat;

public class ItemExportTripBusHolder extends BaseHolder<TripExportInfo> {
    @BindView(R.id.routing_amount)
    public TextView routingAmount;
    @BindView(R.id.routing_time)
    public TextView routingTime;
    @BindView(R.id.routing_state)
    public TextView routingState;
    @BindView(R.id.routing_station)
    public TextView routingStation;
    /**
     * Always prints two decimals followed by the literal suffix; 3 formats as "3.00元".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.00元");

    public ItemExportTripBusHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TripExportInfo data, int position) {
        // The amount is divided by 100f before formatting, so an amount of 1205 shows as "12.05元".
        routingAmount.setText(decimalFormat.format(data.getAmount() / 100f));
        routingTime.setText(DateUtils.getDateTimeWithoutSecond(data.getLineTime()));
        routingStation.setText(data.getLineName());
        routingState.setText(data.getRoutingTypeName());
    }
}
