package com.talvatro.tft.app.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern COMPLETE_URL = Pattern.compile("^(?i)https?://[^\\s/?#]+[^\\s]*$");

    private StringUtil() {
        throw new AssertionError();
    }

    /**
     * Null or of length 0.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * True when any of the strings is null or empty (and when none is given).
     */
    public static boolean hasEmptyInStrings(String... strings) {
        if (strings == null || strings.length == 0) {
            return true;
        }
        for (String s : strings) {
            if (isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An absolute http or https URL with a host, so it can be requested as is.
     */
    public static boolean isCompleteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return COMPLETE_URL.matcher(url.trim()).matches();
    }

    /**
     * Each character as its own string; an empty array for null.
     */
    public static String[] toStringArray(String str) {
        if (str == null) {
            return new String[0];
        }
        String[] result = new String[str.length()];
        for (int i = 0; i < str.length(); i++) {
            result[i] = String.valueOf(str.charAt(i));
        }
        return result;
    }
}
