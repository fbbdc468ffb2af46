package com.talvatro.tft.app.utils;

import android.app.Activity;

import com.dranomex.commonsdk.utils.LogUtils;

/**
 * The device risk check ("app/everisk" in the server's function list).
 */
public class EveriskUtils {

    private EveriskUtils() {
        throw new AssertionError();
    }

    /**
     * Runs once the home screen is up, when the server turns the risk check on. The risk
     * engine's SDK is not part of this build, so nothing is started and the check stays off.
     */
    public static void initEverisk(Activity activity) {
        if (activity == null || !WhiteListUtils.isEveriskEnable()) {
            return;
        }
        LogUtils.logDebug("everisk", "risk check enabled, but no risk engine is installed");
    }
}
