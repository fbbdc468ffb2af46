// Stand-in for MVPArms' ArmsUtils: the AppComponent of a context's application, starting activities
// through AppManager, strings, and short messages (toasts on the main thread).
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        // MVPArms only requires the application to implement its App interface, while this stub
        // demands a BaseApplication subclass.
        if (!(app instanceof BaseApplication)) {
            throw new IllegalStateException("The application of " + context + " is not a BaseApplication");
        }
        return ((BaseApplication) app).getAppComponent();
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static void makeText(Context context, String text) {
        showToast(context.getApplicationContext(), text);
    }

    /** Shown as a toast over the activity in front. */
    public static void snackbarText(String text) {
        showToast(AppManager.getAppManager().getApplication(), text);
    }

    public static void toastText(String text) {
        showToast(AppManager.getAppManager().getApplication(), text);
    }

    private static void showToast(Context context, String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }
}
