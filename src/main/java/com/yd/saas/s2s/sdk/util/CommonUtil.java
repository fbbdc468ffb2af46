package com.yd.saas.s2s.sdk.util;

/**
 * Click guard of the S2S views: a click counts only if the last counted one is at least 500 ms
 * old.
 */
public class CommonUtil {

    private static final long MIN_CLICK_INTERVAL_MS = 500;
    private static long lastClickTime;

    public static synchronized boolean isValidClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
