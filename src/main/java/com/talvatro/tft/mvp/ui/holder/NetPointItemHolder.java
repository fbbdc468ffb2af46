/*
 * Shows one service point row by copying its name, address and opening-hours text into three
 * TextViews bound by id.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.jess.arms.base.BaseHolder;

public class NetPointItemHolder extends BaseHolder<NetPoint> {
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.tv_address)
    public TextView address;
    @BindView(R.id.tv_time_table)
    public TextView timeTable;

    public NetPointItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NetPoint data, int position) {
        // Each getter's value goes straight to its TextView, so formatting must already be done in
        // the NetPoint data.
        title.setText(data.getPointName());
        address.setText(data.getPointAddress());
        timeTable.setText(data.getPointTimeTable());
    }
}
