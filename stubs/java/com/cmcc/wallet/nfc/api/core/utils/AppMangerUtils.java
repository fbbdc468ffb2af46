// Stands in for the China Mobile wallet SDK's app check: whether the wallet app (the package
// MobileSwpImpl names) is installed, asked of the package manager.
package com.cmcc.wallet.nfc.api.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppMangerUtils {

    private static final String MOCAM_PACKAGE = "com.cmcc.hebao";

    private AppMangerUtils() {
    }

    public static boolean isMocamInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(MOCAM_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getMocamPackageName(Context context) {
        return MOCAM_PACKAGE;
    }
}
