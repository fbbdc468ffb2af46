/*
 * Initializes the ad SDK with privacy settings taken from DeviceUtil flags and records in isInit
 * that init has run.
 */
package com.yd.saas.gdt.config;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class GDTManagerHolder {
    public static boolean isInit;
    public static boolean init(Context context, String appId) {
        // When isInitializeGDT is false the SDK is left uninitialized, yet isInit is set and true
        // returned.
        if(!DeviceUtil.isInitializeGDT){
            isInit = true;
            LogcatUtil.d("YdSDK-GDT-Manager", "isInitializeGDT:" + DeviceUtil.isInitializeGDT);
            return isInit;
        }
        // Privacy consent is withdrawn if any of the three device-access flags is off.
        if(!DeviceUtil.isCanUseAndroid || !DeviceUtil.isCanUseIMEI || !DeviceUtil.isCanUseIMSI )GlobalSetting.setAgreePrivacyStrategy(false);
        if(!DeviceUtil.personalizedState)GlobalSetting.setPersonalizedState(1);
        GDTAdSdk.init(context, appId);
        isInit = true;
        return true;
    }
}
