package com.talvatro.tft.app.globalconfig;

import android.app.Application;

import com.talvatro.tft.app.utils.JPushH;
import com.talvatro.tft.app.utils.hepler.SdkLazyInitHelper;
import com.talvatro.tft.app.utils.oaid.OaidUtils;
import com.talvatro.tft.app.vendor.adone.AdoneManager;

/**
 * 第三方SDK初始化：preInit 只准备（不采集信息），同意隐私政策后 loadSdk 才真正初始化。
 * With preload the inits run in the background (JPush and the ad SDK on the main thread's idle
 * time, OAID on the helpers' worker); without it they run now, on the caller's thread.
 */
public final class SdkInitializer {

    private static SdkLazyInitHelper sOaidInit;
    private static SdkLazyInitHelper sJPushInit;
    private static SdkLazyInitHelper sAdoneInit;

    private SdkInitializer() {
    }

    public static void preInit(final Application application) {
        sOaidInit = new SdkLazyInitHelper(false) {
            @Override
            public void run() {
                OaidUtils.init(application);
            }
        };
        sJPushInit = new SdkLazyInitHelper(true) {
            @Override
            public void run() {
                // The first getInstance() initialises JPush.
                JPushH.getInstance();
            }
        };
        sAdoneInit = new SdkLazyInitHelper(true) {
            @Override
            public void run() {
                AdoneManager.init(application);
            }
        };
    }

    public static void loadSdk(Application application, boolean preload) {
        if (sOaidInit == null) {
            preInit(application);
        }
        for (SdkLazyInitHelper helper : new SdkLazyInitHelper[]{sOaidInit, sJPushInit, sAdoneInit}) {
            if (preload) {
                helper.preload();
            } else {
                helper.ensureInit();
            }
        }
    }
}
