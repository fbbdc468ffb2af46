/*
 * Opens this app's page in system settings, where the user can grant the denied location
 * permission. noBluetoothPermission uses it as the dialog's positive action, and it dismisses the
 * dialog first.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

class PositiveClickListener implements CommonDialog.OnPositiveClickListener {
    private final ConnectBluetoothActivity activity;

    PositiveClickListener(ConnectBluetoothActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent();
        //包名
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        activity.startActivity(intent);
    }
}
