/*
 * Writes log lines under the tag "YdSDK" unless a tag is given. Debug and info lines are dropped
 * while isDebug is false; error lines are always written.
 */
package com.yd.saas.config.utils;

import android.util.Log;

/**
 * The SDK's logging: debug and info lines only when {@link #isDebug} is on, errors always.
 */
public class LogcatUtil {

    private static final String TAG = "YdSDK";

    public static boolean isDebug = false;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text "null" before it is handed to Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
