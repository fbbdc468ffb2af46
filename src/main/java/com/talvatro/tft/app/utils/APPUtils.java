/*
 * Static helpers for the version-update checks and for the double-press exit, which keeps the last
 * press time in a static field.
 */
package com.talvatro.tft.app.utils;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.talvatro.tft.app.vendor.fnad.FnadUtils;

/**
 * APP相关
 */
public class APPUtils {
    /**
     * 强制对话框显示标示
     */
    private static String ENFORCED_YES = "1";

    /**
     * 是否需要更新
     */
    public static boolean needUpdate(int verCode) {
        // True only when the installed version code is strictly lower than verCode.
        if (AppUtils.getAppVersionCode() < verCode) {
            return true;
        }
        return false;
    }


    /**
     * 是否强制更新
     */
    public static boolean isForceForShowDialog(String enforced) {
        if (ENFORCED_YES.equals(enforced)) {
            return true;
        } else {
            return false;
        }
    }


    private static long beginTime;

    /**
     * 退出APP
     */
    public static void exit(Activity mContext) {
        // beginTime starts at 0, so the first call only shows the toast and records the time. A
        // second call within 2000 ms finishes the activity, cancels the notification and exits the
        // app.
        if (System.currentTimeMillis() - beginTime > 2000) {
            TUtils.showShort("再点就退出了...");
            beginTime = System.currentTimeMillis();
        } else {
            mContext.finish();
            FnadUtils.cancelNotification(mContext);
            AppUtils.exitApp();
        }
    }

}
