/*
 * Routes every toast through show, which takes a context from ContextUtils and runs the toast work
 * on the main looper, posting through MAIN when called from another thread. The static sToast and
 * sLoading keep at most one toast and one loading dialog alive at a time, so each new one cancels
 * or dismisses the previous one. showLoading calls disLoading first, and disLoading can be called
 * any number of times.
 */
package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;

/**
 * Toasts from any thread, and one shared loading dialog (showLoading / disLoading).
 */
public class TUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Toast sToast;

    private static WaitDialog sLoading;

    private TUtils() {
        throw new AssertionError();
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        Context context = ContextUtils.obtainContext();
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int resId) {
        Context context = ContextUtils.obtainContext();
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_LONG);
        }
    }

    /**
     * An empty text shows nothing. A new toast replaces the one still showing.
     */
    private static void show(CharSequence text, int duration) {
        final Context context = ContextUtils.obtainContext();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Runnable r = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(context, text, duration);
            sToast.show();
        };
        // On the main thread the toast is shown at once; otherwise it is posted so it is created
        // and shown on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    /**
     * Shows the shared loading dialog over the activity; a loading dialog still showing is
     * dismissed first. Activities that hold no fragments get none.
     */
    public static void showLoading(Activity activity) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        disLoading();
        WaitDialog dialog = WaitDialog.newInstance(false);
        try {
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TUtilsLoading");
            // Assigned only after show returns, so a failed show leaves nothing for disLoading to
            // dismiss.
            sLoading = dialog;
        } catch (Exception e) {
            sLoading = null;
        }
    }

    public static void disLoading() {
        WaitDialog dialog = sLoading;
        // Cleared before dismissing, so a repeated call or a dismiss that throws leaves no stale
        // dialog behind.
        sLoading = null;
        if (dialog != null) {
            try {
                // Allowing state loss lets the dialog be dismissed even after the activity has
                // saved its state.
                dialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                // the activity is gone already
            }
        }
    }
}
