/*
 * Shows a section header for the metro trip list, picking its text and color from the trip's
 * routing status.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.jess.arms.base.BaseHolder;

public class QrMetroRoutingStateTitleHolder extends BaseHolder<QrMetroRoutingData> {
    /**
     * These are constant variables (final int fields initialised with literals), which is what
     * lets the switch below use them as case labels.
     */
    public final int VIEW_TYPE_NO_DONE = 1;
    public final int VIEW_TYPE_DONE = 2;
    @BindView(R.id.tv_item_qr_routing_state)
    public TextView routingTitle;
    public QrMetroRoutingStateTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QrMetroRoutingData data, int position) {
        // Status 1 gives an orange 未完成行程 header and status 2 a grey 已完成行程 one. There is no default
        // case, so any other value leaves the text and color from the previous binding unchanged.
        switch(data.getRoutingStatus()){
            case VIEW_TYPE_NO_DONE:
                routingTitle.setTextColor(Color.parseColor("#ffa71d"));
                routingTitle.setText("未完成行程");
                break;
            case VIEW_TYPE_DONE:
                routingTitle.setTextColor(Color.parseColor("#999999"));
                routingTitle.setText("已完成行程");
                break;
        }

    }
}
