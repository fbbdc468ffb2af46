/*
 * Opens the app's default private SharedPreferences file and removes single keys from any
 * preferences given.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvatro.tft.app.constants.SPName;

/**
 * Direct access to the app's default SharedPreferences file.
 */
public class SpUtils {

    private SpUtils() {
        throw new AssertionError();
    }

    public static SharedPreferences getPreferences() {
        return ContextUtils.obtainContext().getSharedPreferences(SPName.Default.mName, Context.MODE_PRIVATE);
    }

    public static void remove(SharedPreferences preferences, String key) {
        // apply writes in the background without waiting for the disk.
        preferences.edit().remove(key).apply();
    }
}
