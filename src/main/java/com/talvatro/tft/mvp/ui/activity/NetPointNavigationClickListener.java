/*
 * Listener that showNetPointInfo attaches to the navigation icon. It forwards its captured point
 * to the activity's goTurnByTurn, which plans a route starting from the last fixed position.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.mvp.model.entity.NetPoint;

public class NetPointNavigationClickListener implements View.OnClickListener {
    public final NetPointActivity activity;
    public final NetPoint netPoint;

    public NetPointNavigationClickListener(NetPointActivity netPointActivity, NetPoint netPoint) {
        this.activity = netPointActivity;
        this.netPoint = netPoint;
    }

    @Override
    public void onClick(View view) {
        activity.goTurnByTurn(netPoint);
    }
}
