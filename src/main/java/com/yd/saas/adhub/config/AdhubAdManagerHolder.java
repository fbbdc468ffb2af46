/*
 * Static wrappers over the BeiZis SDK. init logs on success and prints any Exception instead of
 * throwing it. setDownloadDirect forwards with no exception handling.
 */
package com.yd.saas.adhub.config;

import android.content.Context;

import com.beizi.fusion.BeiZis;
import com.yd.saas.config.utils.LogcatUtil;

public class AdhubAdManagerHolder {

    public static void init(Context context, String appId) {
        try {
            BeiZis.init(context, appId);
            LogcatUtil.d("YdSDK-ADHUB", "init");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDownloadDirect(boolean downloadDirect){
        BeiZis.setDownloadDirect(downloadDirect);
    }

}
