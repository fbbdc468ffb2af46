package com.misarel.safekb.util;

import android.util.Log;

/**
 * Debug log of the secure keyboard (tag "SafeKB").
 */
public final class Logger {

    private static final String TAG = "SafeKB";

    private Logger() {
    }

    public static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}
