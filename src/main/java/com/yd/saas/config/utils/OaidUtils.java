package com.yd.saas.config.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Asks the OAID SDK for the device's OAID and keeps it for the device info of ad requests.
 */
public class OaidUtils {

    public static void init(Context context) {
        try {
            int code = MdidSdkHelper.InitSdk(context.getApplicationContext(), true, (isSupported, supplier) -> {
                if (isSupported && supplier != null && !TextUtils.isEmpty(supplier.getOAID())) {
                    DeviceUtil.oaid = supplier.getOAID();
                }
            });
            LogcatUtil.d("YdSDK-OAID", "init result: " + code);
        } catch (Throwable e) {
            LogcatUtil.d("YdSDK-OAID", "init failed: " + e.getMessage());
        }
    }
}
