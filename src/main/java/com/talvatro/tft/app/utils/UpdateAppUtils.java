package com.talvatro.tft.app.utils;

/**
 * Settings of the app-update download that the update receivers read: whether the installer is
 * opened through the FileProvider on Android 7.0 and later, and whether progress is shown as a
 * notification.
 */
public class UpdateAppUtils {

    public static boolean needFitAndroidN = true;

    public static boolean showNotification = true;
}
