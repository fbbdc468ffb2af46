package com.jalbenex.pay.utils;

import android.util.Log;

/**
 * Debug log of the cashier.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
