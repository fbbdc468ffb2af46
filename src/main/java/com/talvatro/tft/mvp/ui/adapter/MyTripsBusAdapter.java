/*
 * Shows bus trip records, where each item's own getViewType value picks its row style. Type 1 gets
 * the state layout and ItemTripBusStateHolder; every other value gets the bus layout and
 * ItemTripBusHolder. getHolder and getLayoutId switch on the same value, so a new type must be
 * added to both.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.ui.holder.ItemTripBusHolder;
import com.talvatro.tft.mvp.ui.holder.ItemTripBusStateHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class MyTripsBusAdapter extends DefaultAdapterExtension<QrBusRoutingData> {

    public MyTripsBusAdapter(List<QrBusRoutingData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<QrBusRoutingData> getHolder(View v, int viewType) {
        BaseHolder<QrBusRoutingData> baseHolder;
        // Only 1 selects the state holder, and any other type, including unknown ones, gets the
        // bus row holder.
        switch (viewType) {
            case 1:
                baseHolder = new ItemTripBusStateHolder(v);
                break;
            default:
                baseHolder = new ItemTripBusHolder(v);
                break;
        }
        return baseHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the data item itself rather than from its position.
        return mInfos.get(position).getViewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        // Must pair with getHolder: a type-1 holder expects the views of the state layout.
        int layoutId;
        switch (viewType) {
            case 1:
                layoutId = R.layout.item_trip_state;
                break;
            default:
                layoutId = R.layout.item_trip_bus;
        }
        return layoutId;
    }
}
