/*
 * Receives the combined result of the location permission request from myLocation. On a grant it
 * fetches the location again; otherwise it shows the dialog that leads to the permission settings.
 */
package com.talvatro.tft.mvp.ui.activity;

import io.reactivex.functions.Consumer;

public class NetPointPermissionConsumer implements Consumer<Boolean> {
    public final NetPointActivity activity;

    public NetPointPermissionConsumer(NetPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            activity.silentFetchLocation();
        } else {
            activity.noLocationPermission();
        }
    }
}
