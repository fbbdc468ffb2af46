/*
 * Shows a section label for metro trips. Routing status 1 selects the unfinished text and colour,
 * and 2 selects the finished ones.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.jess.arms.base.BaseHolder;

/**
 * <pre>
 *     desc   : 行程状态
 * </pre>
 */

public class ItemTripMetroStateHolder extends BaseHolder<QrMetroRoutingData> {


    @BindView(R.id.tv_trip_state)
    public TextView mTripState;

    public ItemTripMetroStateHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QrMetroRoutingData data, int position) {
        // The context is taken from the row view each time, so colours follow that view's
        // resources.
        Context context = itemView.getContext();
        int routeState = data.getRoutingStatus();
        // Any status other than 1 or 2 leaves the label untouched, keeping what an earlier bind
        // wrote.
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
