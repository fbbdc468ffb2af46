/*
 * Shows a section label for bus trips. Routing status 1 selects the unfinished text and colour,
 * and 2 selects the finished ones.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.jess.arms.base.BaseHolder;

/**
 * <pre>
 *     desc   : 行程状态
 * </pre>
 */

public class ItemTripBusStateHolder extends BaseHolder<QrBusRoutingData> {


    @BindView(R.id.tv_trip_state)
    public TextView mTripState;

    public ItemTripBusStateHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QrBusRoutingData data, int position) {
        // The colours are looked up on each bind from the row's own context.
        Context context = itemView.getContext();
        int routeState = data.getRoutingStatus();
        // Only values 1 and 2 are handled. Any other value leaves the label's text and colour as
        // the last bind set them.
        switch (routeState) {
            case 1:
                mTripState.setTextColor(ContextCompat.getColor(context, R.color.section_trip_unfinished));
                mTripState.setText(R.string.section_trips_unfinished);
                break;
            case 2:
                mTripState.setTextColor(ContextCompat.getColor(context, R.color.section_trip_finished));
                mTripState.setText(R.string.section_trips_finished);
                break;
        }
    }
}
