// Stand-in for Blankj utilcode's LogUtils: error logging over android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    /**
     * Fixed tag; utilcode's default tag comes from the caller.
     */
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) {
                    sb.append(' ');
                }
                sb.append(contents[i]);
            }
        }
        Log.e(TAG, sb.toString());
    }
}
