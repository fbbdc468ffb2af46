/*
 * Shows bus routing data where each item carries its own view type: 1 means a state title row with
 * item_qr_routing_state and a QrRoutingStateTitleHolder, any other value a routing row.
 * getItemViewType, getHolder and getLayoutId apply the same split, so each holder gets the layout
 * it expects.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.ui.holder.QrBusRoutingHolder;
import com.talvatro.tft.mvp.ui.holder.QrRoutingStateTitleHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class QrBusRoutingAdapter extends DefaultAdapterExtension<QrBusRoutingData> {

    public QrBusRoutingAdapter(List<QrBusRoutingData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<QrBusRoutingData> getHolder(View v, int viewType) {
        if (viewType != 1) {
            return new QrBusRoutingHolder(v);
        } else{
            return new QrRoutingStateTitleHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.get(position).getViewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType != 1) {
            return R.layout.item_qr_bus_routing;
        } else{
            return R.layout.item_qr_routing_state;
        }
    }
}
