/*
 * Initializes the Adone SDK with APP_ID and sets isSdkInitSuccess to true once YdConfig's init
 * call returns, without checking any result.
 */
package com.talvatro.tft.app.vendor.adone;

import android.app.Application;

import com.yd.saas.ydsdk.manager.YdConfig;

/**
 * @description: Adone广告管理类
 */
public final class AdoneManager implements AdoneConfig {

    /**
     * sdk初始化是否成功
     */
    public static boolean isSdkInitSuccess = false;

    private AdoneManager() {
    }

    public static void init(final Application application) {
        YdConfig.getInstance().init(application, APP_ID);
        isSdkInitSuccess = true;
    }
}
