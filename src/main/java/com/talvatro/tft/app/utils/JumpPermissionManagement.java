package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Sends the user to where the app's permissions are granted.
 */
public class JumpPermissionManagement {

    private JumpPermissionManagement() {
        throw new AssertionError();
    }

    /**
     * The app's page in the system settings.
     */
    public static void GoToSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
