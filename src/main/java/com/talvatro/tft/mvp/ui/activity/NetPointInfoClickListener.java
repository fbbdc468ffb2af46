/*
 * Listener that showNetPointInfo attaches to the detail panel. It holds the activity and the shown
 * point, and its onClick body is empty.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.mvp.model.entity.NetPoint;

public class NetPointInfoClickListener implements View.OnClickListener {
    public final NetPointActivity activity;
    public final NetPoint netPoint;

    public NetPointInfoClickListener(NetPointActivity netPointActivity, NetPoint netPoint) {
        this.activity = netPointActivity;
        this.netPoint = netPoint;
    }

    @Override
    public void onClick(View view) {
    }
}
