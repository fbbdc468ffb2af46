/*
 * Shows bus and metro lines, one row per BusLineItem. getLayoutId names the row layout and
 * getHolder wraps each inflated row. The holder's setData writes the line name, the first and last
 * departure times and the fare into the row. All holders of one adapter share its single HH:mm
 * formatter.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.busline.BusLineItem;
import com.talvatro.tft.R;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class RouteQueryLineAdapter extends DefaultAdapter<BusLineItem> {

    /**
     * SimpleDateFormat keeps mutable state, so this one instance should only be used from one
     * thread. HH gives 24-hour time, so a 6:05 PM departure shows as 18:05.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

    public RouteQueryLineAdapter(List<BusLineItem> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_route_query_line;
    }

    @Override
    public BaseHolder<BusLineItem> getHolder(View view, int viewType) {
        return new RouteQueryLineHolder(view);
    }

    /**
     * Non-static so that setData can reach the adapter's shared formatter.
     */
    public class RouteQueryLineHolder extends BaseHolder<BusLineItem> {

        @BindView(R.id.address_txt)
        public TextView addressTxt;
        @BindView(R.id.first_time_txt)
        public TextView firstTimeTxt;
        @BindView(R.id.last_time_txt)
        public TextView lastTimeTxt;
        @BindView(R.id.fares_txt)
        public TextView faresTxt;

        public RouteQueryLineHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
        }

        @Override
        public void setData(BusLineItem data, int position) {
            addressTxt.setText(data.getBusLineName());
            // Either time may be null; the text view is then cleared.
            if (data.getFirstBusTime() != null) {
                firstTimeTxt.setText(simpleDateFormat.format(data.getFirstBusTime()));
            } else {
                firstTimeTxt.setText("");
            }
            if (data.getLastBusTime() != null) {
                lastTimeTxt.setText(simpleDateFormat.format(data.getLastBusTime()));
            } else {
                lastTimeTxt.setText("");
            }
            // Metro lines show a range from the basic price to the total price, and other lines
            // show only the total. The int casts drop fractions, so prices 2.0 and 7.5 give
            // "2~7元".
            if (data.getBusLineType().equals("地铁")) {
                faresTxt.setText((int) data.getBasicPrice() + "~" + (int) data.getTotalPrice() + "元");
            } else {
                faresTxt.setText((int) data.getTotalPrice() + "元");
            }
        }

    }
}
