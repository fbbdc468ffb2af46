package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

import com.jess.arms.integration.AppManager;

/**
 * Holds the application context from the start (MyApp.attachBaseContext) so code without a
 * context of its own can reach resources, preferences and services.
 */
public class ContextUtils {

    private static Context sContext;

    private ContextUtils() {
        throw new AssertionError();
    }

    /**
     * Keeps the application context of the given one, so no activity is held.
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    /**
     * Null until init has run.
     */
    public static Context obtainContext() {
        return sContext;
    }

    /**
     * The activity the context belongs to, unwrapping ContextWrappers. A context that is no
     * activity's (the application) gives the activity on top, or null when none is shown.
     */
    @Nullable
    public static Activity getActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                break;
            }
            c = base;
        }
        try {
            return AppManager.getAppManager().getCurrentActivity();
        } catch (Exception e) {
            return null;
        }
    }
}
