/*
 * Reports whether two payment apps are installed by looking up their package names in the
 * PackageManager, with both public checks sharing one lookup.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the apps a payment is handed to are installed.
 */
public class VendorAppCheckUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private VendorAppCheckUtils() {
        throw new AssertionError();
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    /**
     * A missing package shows up as NameNotFoundException, and a null context counts as not
     * installed.
     */
    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
