/*
 * Reports whether external storage is mounted, and the total and free size, in whole gigabytes, of
 * that storage or, when it isn't mounted, of the data partition.
 */
package com.talvatro.tft.app.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * The shared storage of the phone and its size in whole GB.
 */
public class SdcardUtils {

    /**
     * Integer division by this rounds down: 3.9 GB reads as 3, and anything under 1 GB as 0.
     */
    private static final long GB = 1024L * 1024L * 1024L;

    private SdcardUtils() {
        throw new AssertionError();
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getTotalCapacity() {
        StatFs stat = stat();
        return stat == null ? 0 : stat.getTotalBytes() / GB;
    }

    public static long getAvailableCapacity() {
        StatFs stat = stat();
        return stat == null ? 0 : stat.getAvailableBytes() / GB;
    }

    private static StatFs stat() {
        File dir = hasSdcard() ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
        try {
            return new StatFs(dir.getPath());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
