/*
 * Passes each LogListener level to the matching android.util.Log method and keeps the caller's
 * tag.
 */
package com.welmenix.pbpspay.log;

import android.util.Log;

/**
 * Writes the log lines to logcat.
 */
public class ConsoleLogListener implements LogListener {
    @Override
    public void info(String tag, String message) {
        // String.valueOf logs a null message as the text "null" instead of handing null on.
        Log.i(tag, String.valueOf(message));
    }

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    @Override
    public void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    @Override
    public void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
