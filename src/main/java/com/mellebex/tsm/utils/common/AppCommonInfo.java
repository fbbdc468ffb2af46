package com.mellebex.tsm.utils.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's own data that goes into the TSM request headers.
 */
public class AppCommonInfo {

    /**
     * The app's version code, or 0 when it can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }
}
