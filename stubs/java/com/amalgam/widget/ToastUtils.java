// Stand-in for the amalgam helper library's ToastUtils: a toast shown on the main thread from any
// thread, with android.widget.Toast.
package com.amalgam.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showOnUiThread(final Context context, final CharSequence message, final int duration) {
        Runnable r = () -> Toast.makeText(context.getApplicationContext(), message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void showOnUiThread(Context context, int resId, int duration) {
        showOnUiThread(context, context.getText(resId), duration);
    }
}
