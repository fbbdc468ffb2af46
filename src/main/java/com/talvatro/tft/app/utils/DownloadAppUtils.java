package com.talvatro.tft.app.utils;

/**
 * The app-update download: the path of the downloaded APK, which the update receivers hand to the
 * installer at 100 percent; null until a download has written the file.
 */
public class DownloadAppUtils {

    public static String downloadUpdateApkFilePath;
}
