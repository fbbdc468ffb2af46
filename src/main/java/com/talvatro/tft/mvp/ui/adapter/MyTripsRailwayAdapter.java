/*
 * Lists railway trip records with a single row kind. Every view type maps to the
 * ItemTripRailwayHolder from the holder package and the item_trip_metro layout.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrRailwayRoutingData;
import com.talvatro.tft.mvp.ui.holder.ItemTripRailwayHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class MyTripsRailwayAdapter extends
        DefaultAdapterExtension<QrRailwayRoutingData> {

    public MyTripsRailwayAdapter(List<QrRailwayRoutingData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<QrRailwayRoutingData> getHolder(View v, int viewType) {
        BaseHolder<QrRailwayRoutingData> holder = null;
        switch (viewType) {
            // The switch has only a default branch, so every view type value yields the same
            // holder. getLayoutId has the same shape.
            default:
                holder = new ItemTripRailwayHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        switch (viewType) {
            default:
                layoutId = R.layout.item_trip_metro;
                break;
        }
        return layoutId;
    }
}
