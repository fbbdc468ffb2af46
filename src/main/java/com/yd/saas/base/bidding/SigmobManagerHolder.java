package com.yd.saas.base.bidding;

import android.content.Context;

import com.yd.saas.config.utils.LogcatUtil;

/**
 * Sigmob set-up for server bidding. The Sigmob SDK is not in this build, so init fails (isInit
 * stays false) and there is no buyer id.
 */
public class SigmobManagerHolder {

    public static boolean isInit;

    public static boolean init(Context context, String appId, String appKey) {
        try {
            Class.forName("com.sigmob.windad.WindAds");
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-Sigmob", "Sigmob SDK not found");
            return false;
        }
        return isInit;
    }

    public static String getBuyerId() {
        return "";
    }
}
