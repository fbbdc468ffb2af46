/*
 * Fills one railway entry and exit row. The amount is shown in yuan with two decimals, each
 * station gets a labelled string with a placeholder when its name is empty, and the time shown is
 * the exit time if present, otherwise the entry time. Setting the status label's text and colour
 * is handed off to TripState.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.mvp.model.entity.QrRailwayRoutingData;
import com.talvatro.tft.mvp.model.entity.TripState;
import com.jess.arms.base.BaseHolder;

import java.text.DecimalFormat;

/**
 * <pre>
 *     desc   : 铁路进出站行程
 * </pre>
 */

public class ItemTripRailwayHolder extends BaseHolder<QrRailwayRoutingData> {


    @BindView(R.id.routing_amount)
    public TextView           routingAmount;
    @BindView(R.id.routing_time)
    public TextView           routingTime;
    @BindView(R.id.routing_state)
    public TextView           routingState;
    @BindView(R.id.routing_station_out)
    public TextView           routingStationOut;
    @BindView(R.id.routing_station_in)
    public TextView           routingStationIn;
    /**
     * The pattern always prints two decimals followed by the yuan sign, for example 12.5 becomes
     * 12.50元.
     */
    public  DecimalFormat decimalFormat = new DecimalFormat("0.00元");
    /**
     * The context is cached in the constructor and used for every string lookup in setData.
     */
    public  Context       mContext;

    public ItemTripRailwayHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(QrRailwayRoutingData data, int position) {
        // A null amount clears the view instead of formatting, so a reused row does not keep an
        // old fare.
        if (data.getAmount() != null) {
            // The amount is treated as an integer count and divided by 100: 1250 becomes 12.5F,
            // which is printed as 12.50元. Any fractional part of the boxed value is dropped by
            // intValue before the division.
            routingAmount.setText(decimalFormat.format(data.getAmount().intValue() / 100.0F));
        } else {
            routingAmount.setText("");
        }
        // An empty or null name is replaced by the placeholder, so the labelled format string
        // always gets an argument.
        if (TextUtils.isEmpty(data.getInStationName())) {
            routingStationIn.setText(mContext.getString(R.string.in_station_site, "未知"));
        } else {
            routingStationIn.setText(mContext.getString(R.string.in_station_site, data.getInStationName()));
        }

        if (TextUtils.isEmpty(data.getOutStationName())) {
            routingStationOut.setText(mContext.getString(R.string.out_station_site, "未知"));
        } else {
            routingStationOut.setText(mContext.getString(R.string.out_station_site, data.getOutStationName()));
        }


        // A trip with no exit time yet shows its entry time instead.
        routingTime.setText(DateUtils.getDateTimeWithoutSecond(TextUtils.isEmpty(data.getOutStationTime()) ? data.getInStationTime() : data.getOutStationTime()));
        // TripState gets the context, trip status and label view, and sets the label itself.
        TripState.setTripStatus(mContext, data.getTripStatus(), routingState);
    }


}
