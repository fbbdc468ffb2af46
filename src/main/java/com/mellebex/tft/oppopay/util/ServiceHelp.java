/*
 * Picks which wallet package to use by checking which of two known packages is installed.
 * getPackageName probes each name through getPackageInfo, which returns null for a missing or
 * empty name.
 */
package com.mellebex.tft.oppopay.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ServiceHelp {
    private static final String ESCORT_PACKAGE_NAME = "com.coloros.wallet";

    private static final String FIN_SHELL_PACKAGE_NAME = "com.finshell.wallet";

    private static PackageInfo getPackageInfo(Context context, String str) {
        PackageInfo info;
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            info = context.getPackageManager().getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        return info;
    }

    public static String getPackageName(Context context) {
        // Array order sets preference, so when both are installed FIN_SHELL_PACKAGE_NAME is
        // returned.
        String[] strings = new String[]{FIN_SHELL_PACKAGE_NAME, ESCORT_PACKAGE_NAME};
        for (int i = 0; i < 2; i++) {
            if (getPackageInfo(context, strings[i]) != null) {
                return strings[i];
            }
        }
        // With neither installed, FIN_SHELL_PACKAGE_NAME is still returned, so a result never
        // shows whether any wallet exists.
        return strings[0];
    }
}
