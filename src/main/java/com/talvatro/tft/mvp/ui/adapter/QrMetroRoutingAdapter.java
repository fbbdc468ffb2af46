/*
 * Shows metro routing data where each item carries its own view type: 1 means a state title row
 * with item_qr_routing_state and a QrMetroRoutingStateTitleHolder, any other value a metro routing
 * row. getItemViewType, getHolder and getLayoutId apply the same split, so each holder gets the
 * layout it expects.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.ui.holder.QrMetroRoutingHolder;
import com.talvatro.tft.mvp.ui.holder.QrMetroRoutingStateTitleHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class QrMetroRoutingAdapter extends DefaultAdapterExtension<QrMetroRoutingData>{

    public QrMetroRoutingAdapter(List<QrMetroRoutingData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<QrMetroRoutingData> getHolder(View v, int viewType) {
        if (viewType != 1) {
            return new QrMetroRoutingHolder(v);
        } else{
            return new QrMetroRoutingStateTitleHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.get(position).getViewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType != 1) {
            return R.layout.item_qr_metro_routing;
        } else{
            return R.layout.item_qr_routing_state;
        }
    }
}
