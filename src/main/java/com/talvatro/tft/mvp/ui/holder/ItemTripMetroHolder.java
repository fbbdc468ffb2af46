/*
 * Fills one metro entry and exit row. The amount appears only for finished trips. The exit station
 * falls back to an in-progress label, and the time shown is the exit time if present, otherwise
 * the entry time. The status label's text comes from the routing status name, and its colour comes
 * from the order status through TripState.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.TripState;
import com.jess.arms.base.BaseHolder;

import java.util.Locale;

/**
 * <pre>
 *     desc   : 地铁进出站行程
 * </pre>
 */

public class ItemTripMetroHolder extends BaseHolder<QrMetroRoutingData> {


    @BindView(R.id.routing_amount)
    public TextView routingAmount;
    @BindView(R.id.routing_time)
    public TextView routingTime;
    @BindView(R.id.routing_state)
    public TextView routingState;
    @BindView(R.id.routing_station_out)
    public TextView routingStationOut;
    @BindView(R.id.routing_station_in)
    public TextView routingStationIn;

    public ItemTripMetroHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QrMetroRoutingData data, int position) {
        // Unfinished trips get an empty amount rather than a partial fare. The else branch also
        // clears text left by a recycled row.
        if (data.isFinished) {
            // Locale.CHINESE is passed to format; with the %s pattern the amount is rendered as
            // its plain string form.
            routingAmount.setText(String.format(Locale.CHINESE, "%s元", data.getAmount()));
        } else {
            routingAmount.setText("");
        }
        routingStationIn.setText(data.getInStationName());
        // With no exit station yet, for example just after entry, the row shows the in-progress
        // string instead of a blank.
        routingStationOut.setText(TextUtils.isEmpty(data.getOutStationName()) ? itemView.getContext().getString(R.string.out_station_in_progress) : data.getOutStationName());
        // The exit time wins once it is set, so a trip that entered at 08:10 and exited at 08:40
        // shows 08:40, while an open trip shows 08:10.
        routingTime.setText(DateUtils.getDateTimeWithoutSecond(TextUtils.isEmpty(data.getOutStationTime()) ? data.getInStationTime() : data.getOutStationTime()));

        // Visibility is forced on every bind, so the label shows even if a reused view had it
        // hidden.
        routingState.setVisibility(View.VISIBLE);
        routingState.setText(data.getRoutingStatusName());
        routingState.setTextColor(TripState.getColor(itemView.getContext(), data.getOrderStatus()));

    }
}
