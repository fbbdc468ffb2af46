/*
 * Shows exported trip details with a different holder for each routing type. getItemViewType maps
 * the item's routing-type string to a view type, getLayoutId picks the row layout from that type
 * and getHolder picks the holder class. These three methods must agree on the same numbering.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.ui.holder.ItemExportTripBusHolder;
import com.talvatro.tft.mvp.ui.holder.ItemExportTripRailwayHolder;
import com.talvatro.tft.mvp.ui.holder.ItemExprotTripMetroHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class TripExportDetailsAdapter extends DefaultAdapterExtension<TripExportInfo> {

    public TripExportDetailsAdapter(List<TripExportInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TripExportInfo> getHolder(View v, int viewType) {
        BaseHolder<TripExportInfo> holder;

        switch (viewType) {
            case 1:
                holder = new ItemExprotTripMetroHolder(v);
                break;
            case 2:
                holder = new ItemExportTripBusHolder(v);

                break;
            case 3:
                holder = new ItemExportTripRailwayHolder(v);
                break;
            // View type 0, which is returned for any unrecognised routing type, also falls back to
            // the metro holder.
            default:
                holder = new ItemExprotTripMetroHolder(v);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        TripExportInfo tripExportInfo = getItem(position);
        // 1地铁 2公交 3铁路
        if ("1".equals(tripExportInfo.getRoutingType())) {
            return 1;
        } else if ("2".equals(tripExportInfo.getRoutingType())) {
            return 2;
        } else if ("3".equals(tripExportInfo.getRoutingType())) {
            return 3;
        } else {
            return 0;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only bus rows use item_trip_bus; metro, railway and unknown types all inflate
        // item_trip_metro.
        if (viewType != 2) {
            return R.layout.item_trip_metro;
        } else {
            return R.layout.item_trip_bus;
        }
    }
}
