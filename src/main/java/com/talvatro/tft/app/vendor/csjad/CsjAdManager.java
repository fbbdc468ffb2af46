/*
 * Initializes the CSJ ad SDK at most once and gives loaders such as CsjAdLoader access to its ad
 * manager. init delegates to doInit, which builds the configuration and calls TTAdSdk.init. The
 * SDK's callback later sets isSdkInitSuccess. The separate isInit flag is set as soon as the init
 * call returns, whatever the outcome.
 */
package com.talvatro.tft.app.vendor.csjad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.dranomex.commonsdk.utils.LogUtils;

public final class CsjAdManager implements CsjadConfig {

    public static final String TAG = "CsjAdManager";

    /**
     * sdk初始化是否成功
     */
    public static boolean isSdkInitSuccess = false;

    /**
     * Set right after TTAdSdk.init is called, before any callback reports, so a failed init is not
     * retried by later init calls.
     */
    private static boolean isInit = false;

    private CsjAdManager() {
    }

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .useTextureView(true)
                .allowShowNotify(false)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .customController(new TTCustomController() {
                    @Override
                    public boolean alist() {
                        // 不获取已安装应用列表
                        return false;
                    }
                })
                .build();
    }

    private static void doInit(Context context) {
        if (!isInit) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    LogUtils.logDebug(
                            TAG, "CSJAD - 初始化成功: " + TTAdSdk.isInitSuccess());
                    isSdkInitSuccess = true;
                }

                @Override
                public void fail(int code, String msg) {
                    LogUtils.logDebug(
                            TAG, "CSJAD - 初始化失败:  code = " + code + " msg = " + msg);
                    // Only the success callback sets the public flag true.
                    isSdkInitSuccess = false;
                }
            });

            isInit = true;
        }
    }

    /**
     * Returns the SDK's manager on each call. CsjAdLoader creates its native loader from it.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }
}
