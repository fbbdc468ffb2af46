package com.talvatro.tft.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names of the pictures the app saves.
 */
public class PhotoUtils {

    private PhotoUtils() {
        throw new AssertionError();
    }

    /**
     * A name that is new each millisecond, e.g. "IMG_20240506_101530_123.jpg".
     */
    public static String getPhotoFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg";
    }
}
