/*
 * Identifies the phone's maker from Build.MANUFACTURER and Build.BRAND, each check accepting a
 * group of related brand names, and tells whether the phone has NFC.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/**
 * The phone maker's system, which decides the wallet an NFC card can be put in.
 */
public class RomUtils {

    private RomUtils() {
        throw new AssertionError();
    }

    public static boolean isEmui() {
        return makerIs("huawei", "honor");
    }

    public static boolean isMiui() {
        return makerIs("xiaomi", "redmi");
    }

    public static boolean isOppo() {
        return makerIs("oppo", "realme", "oneplus");
    }

    public static boolean isVivo() {
        return makerIs("vivo", "iqoo");
    }

    /**
     * The phone can hold NFC cards (it has NFC).
     */
    public static boolean isSupportMobileNfc(Context context) {
        // A null context gives false instead of an exception.
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    private static boolean makerIs(String... names) {
        // Lower-cased with the root locale so the match doesn't depend on the user's language; a
        // null field becomes empty.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        for (String name : names) {
            // A substring of either field is enough, so a brand of "Redmi" makes isMiui true
            // whatever the maker field says.
            if (manufacturer.contains(name) || brand.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
