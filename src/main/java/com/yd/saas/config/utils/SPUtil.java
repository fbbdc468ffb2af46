/*
 * Reads and writes one private preferences file through a lazily created singleton. Every call
 * looks up the context from DeviceUtil, so all access fails until YdConfig has initialised. Writes
 * pick the typed setter from the value's class, and reads pick the typed getter from the default's
 * class.
 */
package com.yd.saas.config.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own SharedPreferences file (cached strategies, the app-list upload date).
 */
public class SPUtil {

    public static final String UPLOAD_DATE = "upload_date";
    private static final String FILE_NAME = "yd_saas_sp";

    private static volatile SPUtil instance;

    public static SPUtil getInstance() {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = new SPUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Throws IllegalStateException before init; DeviceUtil.isAppList catches it and treats it as
     * "not reported".
     */
    private SharedPreferences sp() {
        Context context = DeviceUtil.getContext();
        if (context == null) {
            throw new IllegalStateException("YdConfig isn't initialised");
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, so a read right after still sees the new value
        // in memory.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored as their toString text. A null value goes to putString, which
            // SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** The stored value of the default's type, or the default when there is none. */
    public Object get(String key, Object defaultValue) {
        // The default's type chooses the getter. For example, get("k", 0) returns an Integer, and
        // a key stored under another type makes SharedPreferences throw ClassCastException.
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A null or non-primitive default reads a string. For example, get(UPLOAD_DATE, "")
        // returns "" when nothing has been stored.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
