package com.welmenix.pbpspay.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages of the pay SDK; nothing is shown without a context or text.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        if (context != null && msg != null && msg.length() > 0) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failure, shown longer.
     */
    public static void showError(Context context, String msg) {
        if (context != null && msg != null && msg.length() > 0) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
