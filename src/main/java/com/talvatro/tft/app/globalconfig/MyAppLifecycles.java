/*
 * Startup hooks plugged into the base application delegate. MultiDex installs first; onCreate then
 * registers the activity manager and sets up logging, routing, utilities, the secure keyboard,
 * payment and the debug switch. SDKs that need privacy consent are pre-initialised every time, but
 * they are loaded, like the ad preload, only when the stored consent flag is true.
 */
package com.talvatro.tft.app.globalconfig;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misarel.safekb.api.MisarelKBSettings;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityManager;
import com.talvatro.tft.app.utils.ProcessUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.PreloadManager;
import com.talvatro.tft.app.utils.payment.v2.common.XPayManager;
import com.jess.arms.base.delegate.AppLifecycles;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.dranomex.commonsdk.utils.LogToFileUtils;
import com.dranomex.utils.log.LogUtil;

import unnamed.DebugSwitch;

public class MyAppLifecycles implements AppLifecycles {

    public MyAppLifecycles(Context context) {
        this.context = context;
    }

    /**
     * Given at construction and used both for MultiDex and as the base context for file logging.
     */
    private Context context;


    private void initThreePartySdk(Application application, Context base) {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodOffset(7)
                .logStrategy(new LogcatLogStrategy())
                .tag("MyTAG")
                .build();

        // isLoggable always returns false, so this adapter discards all Logger output.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

        LogToFileUtils.init(base);

        //releases log
        LogUtil.init(false);


        ARouter.init(application);
        Utils.init(application);
        MisarelKBSettings.config(R.drawable.ic_misarel_safekb_icon, application.getString(R.string.txt_misarel_safekb_title), true);

        XPayManager.getInstance().init(application);
        //Enabled outside the production environment
        DebugSwitch.setEnabled(!TFTUtils.isProductEnvironment());

        // preInit runs whatever the consent state; full loading waits for the consent flag.
        SdkInitializer.preInit(application);

        boolean isAgree = SPUtils.getInstance().getBoolean("sp_agree_privacy_policy", false);
        if (isAgree) {
            SdkInitializer.loadSdk(application, true);
        }
    }


    @Override
    public void attachBaseContext(Context base) {
        MultiDex.install(context);   //这里比onCreate先执行,常用于 MultiDex 分包方案
    }

    @Override
    public void onCreate(Application application) {
        ActivityManager.getInstance().install(application);

        // Passes the stored constructor context, not the application, as the base for file
        // logging.
        initThreePartySdk(application, context);

        boolean isAgree = SPUtils.getInstance().getBoolean("sp_agree_privacy_policy", false);
        if (isAgree) {
            preloadAd(application, ProcessUtils.isMainProcess(application));
        }

    }


    @Override
    public void onTerminate(Application application) {

    }

    /**
     * Starts a background thread on every call, but the preload happens only in the main process;
     * in other processes the thread ends at once.
     */
    public void preloadAd(final Application application, boolean isMainProcess) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                if (isMainProcess) {
                    // 预加载广告
                    PreloadManager.getInstance().init(application);
                }
            }
        };
        thread.start();
    }
}
