package com.talvatro.tft.app.utils;

import android.content.Context;

import com.talvatro.tft.R;

/**
 * The settings the program reads at run time instead of holding them in code: the environment
 * and the password hash salt. Each comes from the system property "tft.&lt;name&gt;" when one is
 * set (how the tests and the start match their own server), otherwise from the string resource
 * of the build (res/values/strings_own_utils.xml).
 */
final class AppSettings {

    static final String ENVIRONMENT = "environment";
    static final String MD5_SALT = "md5.salt";

    private AppSettings() {
    }

    static String get(String name) {
        String value = System.getProperty("tft." + name);
        if (value != null) {
            return value;
        }
        Context context = ContextUtils.obtainContext();
        if (context == null) {
            return "";
        }
        return context.getString(resourceOf(name));
    }

    private static int resourceOf(String name) {
        switch (name) {
            case ENVIRONMENT:
                return R.string.setting_environment;
            case MD5_SALT:
                return R.string.setting_md5_salt;
            default:
                throw new IllegalArgumentException(name);
        }
    }
}
