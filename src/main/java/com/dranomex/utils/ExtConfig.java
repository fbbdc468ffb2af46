/*
 * Holds the plug-in directory path on external storage, built once when the class loads and ending
 * with a separator.
 */
package com.dranomex.utils;

import android.os.Environment;

import java.io.File;

public class ExtConfig {
    private static String plugFilePathName = "TFTPlug";
    public static String PLUG_APK_DISK_PATH = Environment.getExternalStorageDirectory() + File.separator + plugFilePathName + File.separator;
}
