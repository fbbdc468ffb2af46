/*
 * Shows the bus trip list's section header, choosing text and color from the routing status of a
 * QrBusRoutingData.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.jess.arms.base.BaseHolder;

public class QrRoutingStateTitleHolder extends BaseHolder<QrBusRoutingData> {
    @BindView(R.id.tv_item_qr_routing_state)
    public TextView routingTitle;
    public QrRoutingStateTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QrBusRoutingData data, int position) {
        // Uses literal 1 for unfinished trips (orange) and 2 for finished ones (grey). With no
        // default case, other values keep whatever a recycled view last displayed.
        switch(data.getRoutingStatus()){
            case 1:
                routingTitle.setTextColor(Color.parseColor("#ffa71d"));
                routingTitle.setText("未完成行程");
                break;
            case 2:
                routingTitle.setTextColor(Color.parseColor("#999999"));
                routingTitle.setText("已完成行程");
                break;
        }

    }
}
