/*
 * Initializes the GDT ad SDK when the flags allow it, and exposes two SDK queries that fall back
 * to an empty string when the SDK throws.
 */
package com.yd.saas.base.bidding;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

/**
 * 广点通管理
 */
public class GDTManagerHolder {
    public static boolean isInit;


    public static boolean init(Context context, String appId) {
        try {
              // With the global GDT flag off, success is reported without calling the SDK.
              if (!DeviceUtil.isInitializeGDT){
                    isInit = true;
                    LogcatUtil.d("YdSDK-GDT-Manager","isInitializeGDT:"+DeviceUtil.isInitializeGDT);
                    return isInit;
                }
            // If any one of the three device-ID permission flags is off, the privacy agreement is
            // set to false before init.
            if (!DeviceUtil.isCanUseAndroid
                    || !DeviceUtil.isCanUseIMEI
                    || !DeviceUtil.isCanUseIMSI) {
                GlobalSetting.setAgreePrivacyStrategy(false);
            }
            GDTAdSdk.init(context, appId);
            isInit = true;
        } catch (Throwable ignored) {
        }
        return isInit;
    }

    public static String getBuyerId() {
        String BuyerId = "";
        try {
            // Any throwable leaves the empty string as the result.
            BuyerId = GDTAdSdk.getGDTAdManger().getBuyerId(null);
        } catch (Throwable ignored) {
        }
        return BuyerId;
    }
    public static String getSDKInfo(String key) {
        String sdkinfo = "";
        try {
            sdkinfo = GDTAdSdk.getGDTAdManger().getSDKInfo(key);
        } catch (Throwable ignored) {
        }
        return sdkinfo;
    }

}
