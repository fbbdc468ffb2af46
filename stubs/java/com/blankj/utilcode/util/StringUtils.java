// Stand-in for Blankj utilcode's StringUtils: emptiness check and string resources of the app.
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String getString(int id) {
        return Utils.getApp().getResources().getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return Utils.getApp().getResources().getString(id, formatArgs);
    }
}
