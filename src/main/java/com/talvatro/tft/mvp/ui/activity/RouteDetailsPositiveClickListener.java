/*
 * Positive-button callback for CommonDialog that keeps a RouteDetailsActivity reference; its
 * onClick does nothing with the dialog or the activity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

public class RouteDetailsPositiveClickListener implements CommonDialog.OnPositiveClickListener{
    public final RouteDetailsActivity activity;
    public RouteDetailsPositiveClickListener(RouteDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog) {

    }
}
