package com.jalbenex.pay.utils;

import android.os.SystemClock;

/**
 * Guards buttons against a second tap that follows the first too closely.
 */
public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when the previous click was less than half a second ago; the caller then ignores this
     * one.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
