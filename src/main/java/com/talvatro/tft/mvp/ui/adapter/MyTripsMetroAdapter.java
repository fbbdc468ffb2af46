/*
 * Lists metro trip records and takes each row's type from the record's own getViewType value. Type
 * 1 gets the state holder with the item_trip_state layout. Every other value gets the metro trip
 * holder with the item_trip_metro layout, so getHolder and getLayoutId must agree on these
 * numbers.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.ui.holder.ItemTripMetroHolder;
import com.talvatro.tft.mvp.ui.holder.ItemTripMetroStateHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class MyTripsMetroAdapter extends
        DefaultAdapterExtension<QrMetroRoutingData> {

    public MyTripsMetroAdapter(List<QrMetroRoutingData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<QrMetroRoutingData> getHolder(View v, int viewType) {
        BaseHolder<QrMetroRoutingData> holder = null;
        switch (viewType) {
            case 1:
                holder = new ItemTripMetroStateHolder(v);
                break;
            default:
                holder = new ItemTripMetroHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        switch (viewType) {
            case 1:
                layoutId = R.layout.item_trip_state;
                break;
            default:
                layoutId = R.layout.item_trip_metro;
                break;
        }
        return layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        QrMetroRoutingData metroRouting = mInfos.get(position);
        // The type comes straight from the data item, so any value other than 1 falls into the
        // default metro row.
        return metroRouting.getViewType();
    }
}
