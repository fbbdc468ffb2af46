package com.dratania.ofa.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts.
 */
public class DateUtils {
    /**
     * Year to millisecond without separators, e.g. 20240102150405123.
     */
    public static final String COMPLETE_FORMAT_FOUR = "yyyyMMddHHmmssSSS";

    public static String getCurrentTimeInString(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }
}
