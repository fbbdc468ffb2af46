// Stand-in for Blankj utilcode's SPUtils: one SharedPreferences file per name ("spUtils" by
// default), read and written in place; the cache follows the Application that Utils holds (a test
// host starts a new one per test in the same JVM).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {

    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final SharedPreferences sp;
    private final Context app;

    private SPUtils(String spName) {
        app = Utils.getApp();
        sp = app.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static SPUtils getInstance(String spName) {
        if (spName == null || spName.trim().isEmpty()) {
            spName = "spUtils";
        }
        synchronized (SP_UTILS_MAP) {
            SPUtils spUtils = SP_UTILS_MAP.get(spName);
            // Rebuilding when the Application changes differs from utilcode, which keeps one
            // instance per name for the life of the process.
            if (spUtils == null || spUtils.app != Utils.getApp()) {
                spUtils = new SPUtils(spName);
                SP_UTILS_MAP.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    private static void apply(SharedPreferences.Editor editor, boolean isCommit) {
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    public void put(String key, String value, boolean isCommit) {
        apply(sp.edit().putString(key, value), isCommit);
    }

    public void put(String key, int value) {
        apply(sp.edit().putInt(key, value), false);
    }

    public void put(String key, long value) {
        put(key, value, false);
    }

    public void put(String key, long value, boolean isCommit) {
        apply(sp.edit().putLong(key, value), isCommit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        apply(sp.edit().putBoolean(key, value), isCommit);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        apply(sp.edit().remove(key), false);
    }

    public void clear() {
        clear(false);
    }

    public void clear(boolean isCommit) {
        apply(sp.edit().clear(), isCommit);
    }
}
