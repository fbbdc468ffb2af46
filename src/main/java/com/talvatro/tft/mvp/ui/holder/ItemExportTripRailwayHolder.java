/*
 * Fills one city-railway trip row of the exported trip list from a TripExportInfo. It sets the
 * fare, the in and out station names, a trip time and a fixed state label.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.jess.arms.base.BaseHolder;

import java.text.DecimalFormat;

public class ItemExportTripRailwayHolder extends BaseHolder<TripExportInfo> {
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
    public Context mContext;

    public ItemExportTripRailwayHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(TripExportInfo data, int position) {
        // The amount is divided by 100f before formatting, so 99 shows as "0.99元".
        routingAmount.setText(decimalFormat.format(data.getAmount() / 100f));
        routingStationIn.setText(data.getInStationName());
        routingStationOut.setText(data.getOutStationName());
        // The out-station time is preferred, and when it is null or empty the in-station time is
        // shown instead; a trip with only an entry record shows its entry time.
        routingTime.setText(DateUtils.getDateTimeWithoutSecond(TextUtils.isEmpty(data.getOutStationTime()) ? data.getInStationTime() : data.getOutStationTime()));
        // The label is the same fixed string for every row of this holder and is not taken from
        // the data.
        routingState.setText("市域铁路");
    }
}
