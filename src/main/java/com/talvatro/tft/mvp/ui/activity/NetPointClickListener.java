/*
 * A click handler bound to one point. It saves the point as JSON through TFTUtils and then starts
 * NetPointActivity, whose onWindowFocusChanged reads, clears and marks that point; a null point
 * makes the click do nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.NetPoint;

/**
 * Stores the chosen point and opens the net point map, which shows that point.
 */
public class NetPointClickListener implements View.OnClickListener {
    public final NetPointActivity activity;
    public final NetPoint netPoint;

    public NetPointClickListener(NetPointActivity netPointActivity, NetPoint netPoint) {
        this.activity = netPointActivity;
        this.netPoint = netPoint;
    }

    @Override
    public void onClick(View view) {
        if (netPoint != null) {
            TFTUtils.saveNetPointSelected(TFTUtils.formatToJson(netPoint));
            view.getContext().startActivity(new Intent(view.getContext(), NetPointActivity.class));
        }
    }
}
