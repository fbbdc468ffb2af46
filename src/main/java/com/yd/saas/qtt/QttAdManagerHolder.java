/*
 * Starts the AiClkAdManager SDK with the Android id held in DeviceUtil, but only while
 * DeviceUtil.isInitializeQTT is true; otherwise it just logs the flag.
 */
package com.yd.saas.qtt;

import android.content.Context;

import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.QMConfig;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class QttAdManagerHolder {
    public static void init(final Context context) {
        try {
            if (DeviceUtil.isInitializeQTT) {
                AiClkAdManager.getInstance().init(new QMConfig.Builder()
                        .androidId(DeviceUtil.deviceAndroidID)
                        .build(context)
                );
                LogcatUtil.d("YdSDK-QTT", "init finish");
            } else {
                LogcatUtil.d("YdSDK-QTT-Manager", "isInitializeQTT:"+DeviceUtil.isInitializeQTT);
            }
        } catch (Exception e) {
            // Exceptions from init are printed and swallowed, so the caller continues without
            // knowing whether init succeeded.
            e.printStackTrace();
        }
    }
}
