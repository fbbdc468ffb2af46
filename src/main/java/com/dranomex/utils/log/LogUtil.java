package com.dranomex.utils.log;

import android.util.Log;

/**
 * Debug log of the device layer (SE channels, SWP, NFC tags); silent unless switched on by init.
 */
public class LogUtil {
    private static final String DEFAULT_TAG = "dranomex";
    private static volatile boolean enabled;

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
