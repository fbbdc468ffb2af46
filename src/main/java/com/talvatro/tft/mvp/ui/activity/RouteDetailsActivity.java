/*
 * Shows the details of one bus line passed as a parcelable BusLineItem extra. The screen lists the
 * simplified line name, the start and end stations, the first and last bus times, the distance,
 * the fare and the line type, followed by the stops. Nothing is injected, and item clicks do
 * nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.busline.BusLineItem;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.AMapUtil;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.adapter.RouteDetailsAdapter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.Locale;

@Route(path = "/Tft/routeDetails")
public class RouteDetailsActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.common_toolbar)
    public CommonToolbar commonToolbar;
    @BindView(R.id.address_txt)
    public TextView addressTxt;
    @BindView(R.id.first_time_txt)
    public TextView firstTimeTxt;
    @BindView(R.id.last_time_txt)
    public TextView lastTimeTxt;
    @BindView(R.id.journey_txt)
    public TextView journeyTxt;
    @BindView(R.id.fares_txt)
    public TextView faresTxt;
    @BindView(R.id.metro_time_txt)
    public TextView metroTimeTxt;
    @BindView(R.id.route_station_list)
    public RecyclerView routeStationList;

    private RouteDetailsAdapter detailsAdapter;

    private SimpleDateFormat simpleDateFormat;

    private BusLineItem busLineItem;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_route_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the extra there is nothing to show, so the screen closes and returns before any
        // view is touched.
        busLineItem = getIntent().getParcelableExtra("route_buslineitem");
        if (busLineItem == null) {
            finish();
            return;
        }
        // 24-hour hours and minutes, e.g. a first bus at half past six shows as "06:30".
        simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String lineName = busLineItem.getBusLineName();
        commonToolbar.setTitle(AMapUtil.getSimpleBusLineName(lineName));
        // The AMapUtil helpers take the origin and terminal out of the line name, shown as "origin
        // → terminal".
        addressTxt.setText(String.format("%s → %s", AMapUtil.getOriginStation(lineName), AMapUtil.getTerminalStation(lineName)));
        // Either time may be null; the matching text view then keeps its layout text.
        if (busLineItem.getFirstBusTime() != null) {
            firstTimeTxt.setText(simpleDateFormat.format(busLineItem.getFirstBusTime()));
        }
        if (busLineItem.getLastBusTime() != null) {
            lastTimeTxt.setText(simpleDateFormat.format(busLineItem.getLastBusTime()));
        }
        journeyTxt.setText(AMapUtil.mToKm(busLineItem.getDistance()));
        // "%.0f" shows the fare with no decimals, e.g. 2.4 is shown as "2元".
        faresTxt.setText(String.format(Locale.CHINA, "%.0f元", busLineItem.getTotalPrice()));
        metroTimeTxt.setText(busLineItem.getBusLineType());

        // The layout manager and the click listener are set before the list is handed over, so the
        // first layout already has both.
        routeStationList.setLayoutManager(new LinearLayoutManager(this));
        detailsAdapter = new RouteDetailsAdapter();
        detailsAdapter.setOnItemClickListener(this);
        routeStationList.setAdapter(detailsAdapter);
        detailsAdapter.setList(busLineItem.getBusStations());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Clicks on stops are accepted but do nothing.
     */
    @Override
    public void onItemClick(int position, Object o, View v) {

    }
}
