/*
 * Adds up, recursively, the sizes of the files under the internal and external cache directories
 * and formats the total in binary units. clearAllCache deletes everything inside both directories
 * but keeps the directories themselves.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's caches (internal and external cache directories): their size and clearing them.
 */
public class CleanDataUtils {

    private CleanDataUtils() {
        throw new AssertionError();
    }

    /**
     * The size of both cache directories, e.g. "0K", "512.00KB", "3.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, and sizeOf
        // counts that as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory can't be read, and such a directory then adds
        // nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // A subdirectory is emptied before its own delete() call, because File.delete does not
        // remove a non-empty directory.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Below 1024 bytes the result is "0K". For example, 3407872 bytes is 3328KB, which becomes
        // 3.25 after one division, giving "3.25MB". Anything past TB stays in TB.
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kb;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The value is rounded half-up to two decimals, so 512KB shows as "512.00KB".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
