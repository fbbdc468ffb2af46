/*
 * Application class that loads a native library and enables vector resources when the class loads.
 * It sets up a shared context holder before anything else runs, and after base setup starts the ad
 * SDK and a service helper. The ad SDK starts only when the stored privacy-policy consent flag in
 * SPUtils is true.
 */
package com.talvatro.tft.app.globalconfig;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.SmartServiceHelper;
import com.talvatro.tft.app.utils.hepler.AdBannerHelper;
import com.talvatro.tft.app.vendor.csjad.CsjAdManager;
import com.talvatro.tft.app.vendor.fnad.FnadUtils;
import com.jess.arms.base.BaseApplication;

public class MyApp extends BaseApplication {
    public static boolean isLoadedSkinComplete;

    public static boolean isClickOpenVip;

    static {
        // Runs once when the class loads, before any instance exists; a missing library throws
        // UnsatisfiedLinkError and stops startup.
        loadVenusLibrary();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        isLoadedSkinComplete = false;
        isClickOpenVip = false;

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super so that this application already has its base context when the holder
        // receives it.
        ContextUtils.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        tryToInitVendorAdSdk();

        SmartServiceHelper.getInstance().initConfig(this);
    }

    @Override
    public void onTerminate() {
        FnadUtils.cancelNotification(this);
        AdBannerHelper.clearAdMap();
        super.onTerminate();
    }
    public void tryToInitVendorAdSdk() {
        boolean isAgree = SPUtils.getInstance().getBoolean("sp_agree_privacy_policy", false);
        if (isAgree) {
            CsjAdManager.init(this);
        }
    }

    public static void loadVenusLibrary() {
        System.loadLibrary("venus-v");
    }
}
