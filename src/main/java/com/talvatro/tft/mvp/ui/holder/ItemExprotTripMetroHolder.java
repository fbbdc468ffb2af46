/*
 * Fills one metro trip row of the exported trip list from a TripExportInfo. It sets the fare, the
 * in and out station names, a trip time and a fixed state label.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.jess.arms.base.BaseHolder;

import java.text.DecimalFormat;

public class ItemExprotTripMetroHolder extends BaseHolder<TripExportInfo> {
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

    public DecimalFormat decimalFormat = new DecimalFormat("0.00元");

    public ItemExprotTripMetroHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(TripExportInfo data, int position) {
        // The amount is divided by 100F, so 400 becomes 4.00 before the suffix is appended.
        routingAmount.setText(decimalFormat.format(data.getAmount() / 100F));
        routingStationIn.setText(data.getInStationName());
        routingStationOut.setText(data.getOutStationName());
        // The out-station time wins when present; an empty or null out time falls back to the
        // in-station time.
        routingTime.setText(DateUtils.getDateTimeWithoutSecond(TextUtils.isEmpty(data.getOutStationTime()) ? data.getInStationTime() : data.getOutStationTime()));
        // Visibility is set to VISIBLE on every bind, so the label shows even if the view was
        // hidden before this bind.
        routingState.setVisibility(View.VISIBLE);
        routingState.setText("地铁");
    }
}
