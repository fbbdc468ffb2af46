/*
 * Initializes the Baidu ad SDK with an app id and records the outcome in the static isInit flag.
 */
package com.yd.saas.base.bidding;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

/**
 * 百度初始化管理
 */
public class BaiduInitManager {
    public static boolean isInit;

    public static boolean init(Context context, String appId) {
        try {
              // When the global Baidu flag is off, init reports success without building the SDK
              // config.
              if (!DeviceUtil.isInitializeBD){
                    isInit = true;
                    LogcatUtil.d("YdSDK-BD-Manager","isInitializeBD:"+DeviceUtil.isInitializeBD);
                    return isInit;
                }
            // A throwable here is swallowed, so isInit keeps its previous value.
            new BDAdConfig.Builder()
                    .setAppsid(appId)
                    .build(context).init();
            isInit = true;
        } catch (Throwable ignored) {
        }
        return isInit;
    }
}
