package com.galnolio.sea01;

import android.content.SharedPreferences;

import com.misarel.andJni.JniLib1623398380;

public class PrefsStore {

    public static SharedPreferences prefs;

    public static synchronized boolean isAvailable() {
        return JniLib1623398380.cZ(60);
    }

    public static String getString(String key, boolean encoded) {
        try {
            if (!isAvailable()) {
                return null;
            }

            synchronized (PrefsStore.class) {
                if (prefs == null) {
                    return null;
                }

                String value = prefs.getString(key, "");

                if (value.length() == 0) {
                    return null;
                }

                if (encoded) {
                    value = ValueCodec.decode(value);
                }
                return value;
            }
        } catch (Exception ex) {
            reportError(key);
        }

        return null;
    }

    public static boolean putString(String key, String value, boolean encoded) {
        try {
            if (isAvailable()) {
                synchronized (PrefsStore.class) {
                    if (prefs == null) {
                        return false;
                    }

                    if (encoded) {
                        value = ValueCodec.encode(value);
                    }
                }

                prefs.edit().putString(key, value).apply();
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean putInt(String key, int value) {
        try {
            if (isAvailable()) {
                synchronized (PrefsStore.class) {
                    if (prefs == null) {
                        return false;
                    }
                }

                prefs.edit().putInt(key, value).apply();
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static int getInt(String key, int def) {
        try {
            if (!isAvailable()) {
                return def;
            }

            synchronized (PrefsStore.class) {
                if (prefs == null) {
                    return def;
                }

                return prefs.getInt(key, def);
            }

        } catch (Exception ex) {
            reportError(key);
        }

        return def;
    }

    public static void reportError(String key) {
        JniLib1623398380.cV(key, 59);
    }
}
