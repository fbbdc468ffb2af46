/*
 * Forwards debug, error and verbose messages to the Logger library; the tagged variants call
 * Logger.t first to set the tag for that call.
 */
package com.dranomex.commonsdk.utils;

import com.orhanobut.logger.Logger;

public class LogUtils {

    public static void logDebug(Object message) {
        Logger.d(message);
    }

    public static void logError(String message) {
        Logger.e(message);
    }

    /**
     * content must be non-null because toString is called on it.
     */
    public static void logVerbose(String tag, Object content) {
        Logger.t(tag).v(content.toString());
    }

    public static void logDebug(String tag, Object log) {
        Logger.t(tag).d(log);
    }

    public static void logError(String tag, String log) {
        Logger.t(tag).e(log);
    }
}
