package com.talvatro.tft.app.utils;

import android.os.Build;

import java.io.File;

/**
 * Whether the phone is rooted: a su binary on the usual paths, or a system built with test keys.
 */
public class RootManager {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/bin/failsafe/su", "/system/app/Superuser.apk"
    };

    private static volatile Boolean sIsRoot;

    private RootManager() {
        throw new AssertionError();
    }

    /**
     * Looks at the file system (once) and keeps the answer for isRootOnlyCache.
     */
    public static boolean isRoot() {
        Boolean cached = sIsRoot;
        if (cached != null) {
            return cached;
        }
        boolean root = Build.TAGS != null && Build.TAGS.contains("test-keys");
        for (String path : SU_PATHS) {
            if (root) {
                break;
            }
            root = new File(path).exists();
        }
        sIsRoot = root;
        return root;
    }

    /**
     * The answer of an earlier isRoot, without touching the file system (for every request);
     * false before any check.
     */
    public static boolean isRootOnlyCache() {
        Boolean cached = sIsRoot;
        return cached != null && cached;
    }
}
