/*
 * Registers and runs a splash-screen adapter for the com.kwad.sdk ad SDK, under the registry key
 * "快手_7" and only when that SDK is on the classpath. handle() initialises the SDK, reports the
 * request and loads one splash ad for the numeric tag id. The load callback records response time
 * and, for C2S bidding, the ad's price. It then reports the response, builds the splash view with
 * an interaction listener and hands that view to setAdView. biddingResult later passes the auction
 * price back to the stored ad. The inner listener forwards show, close, click and show-error
 * events to the base listener and ReportHelper.
 */
package com.yd.saas.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.SplashJumpViewUtils;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

public class KSSpreadAdapter extends AdViewSpreadAdapter {

    /**
     * Class.forName probes for KsLoadManager, so the adapter is registered only when the SDK is
     * present; if the class is missing, the failure is logged and nothing is registered.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-KS-Spread", "load");
        try {
            Class.forName("com.kwad.sdk.api.KsLoadManager");
            registry.registerClass("快手_" + networkType(), KSSpreadAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-KS-Spread", "注册失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Boot time taken just before the load call; onSplashScreenAdLoad subtracts it to fill
     * adSource.responseTime.
     */
    private long reqTime;

    /**
     * Acts only for a winning C2S bid with a loaded splashAd, which is set only in the C2S case.
     * The winner's price is used when it is positive, otherwise this adapter's own price:
     * winnerPrice 0 and price 500 give setBidEcpm(500).
     */
    @Override
    public void biddingResult(boolean isWinner, int price, int winnerPrice, int errorCode) {
        if (isWinner && null != adSource && adSource.isC2SBidAd && null != splashAd) {
            if (winnerPrice > 0) {
                splashAd.setBidEcpm(winnerPrice);
            } else {
                splashAd.setBidEcpm(price);
            }
        }
    }

    /**
     * Converts the YdError into an ErrorInfo carrying adSource's adv_id and tagid, with the
     * numeric code turned into a string, and reports it through onFailed.
     */
    @Override
    public void disposeError(@NonNull YdError error) {
        LogcatUtil.d("YdSDK-KS-Spread", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    /**
     * Kept only for C2S bidding ads, so that biddingResult can send the final price back to the
     * SDK.
     */
    private KsSplashScreenAd splashAd;

    /**
     * Steps run in this order: config check, context check, SDK init with the app id, request
     * report with a count of 1, then the asynchronous splash load.
     */
    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-KS-Spread", "handle");
        if (!isConfigDataReady()) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        //初始化
        KSAdManagerHolder.init(context, adSource.app_id);
        //上报请求
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);

        // A tag id that is not numeric leaves adId at 0, and the request is still sent with that
        // id.
        long adId = 0L;
        try {
            adId = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException ignored) {
        }
        KsScene scene = new KsScene.Builder(adId)
                .build();
        reqTime = DeviceUtil.getBootTime();

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int error, String msg) {
                LogcatUtil.d("YdSDK-KS-Spread", "loadSplashError: " + new YdError(error, msg));
                // Load errors get a "loadSplashError:" prefix and go through disposeError, so the
                // failure reaches onFailed.
                YdError ydError = new YdError(error, "loadSplashError:" + msg);
                disposeError(ydError);
            }

            @Override
            public void onRequestResult(int adNumber) {
                LogcatUtil.d("YdSDK-KS-Spread", "onRequestResult: " + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                // Response time is stored before the C2S check, so it is recorded for every loaded
                // ad.
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                LogcatUtil.d("YdSDK-KS-Spread", "onSplashScreenAdLoad");
                // 使用 getView 方法获取 KSSplashScreenAdView 实例，添加到父容器
                if (null != adSource && adSource.isC2SBidAd) {
                    if (null != ksSplashScreenAd) {
                        splashAd = ksSplashScreenAd;
                        adSource.price = ksSplashScreenAd.getECPM();
                    }
                }
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);

                // The response has already been reported at this point; without a context no view
                // is built and setAdView is not called.
                if (getContext() == null) {
                    return;
                }
                // Each getView call gets a new KSSplashScreenAdInteractionListener, which routes
                // show, skip, click and error events back into this adapter.
                View splashContainerView = ksSplashScreenAd.getView(activityRef.get(), new KSSplashScreenAdInteractionListener());
                if (splashContainerView != null) {
                    //跳过类型为A时处理快手的跳过按钮
                    if (adSource.skip.equals("A")) {
                        // SplashJumpViewUtils receives the SDK's preload container and skip-area
                        // resource ids; any Throwable is swallowed so that the ad is still
                        // displayed.
                        try {
                            SplashJumpViewUtils.checkKSJumpView(splashContainerView, R.id.ksad_preload_container, R.id.ksad_skip_view_area);
                        } catch (Throwable ignored) {
                        }
                    }
                    // The view fills its parent before it goes to setAdView.
                    splashContainerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    setAdView(splashContainerView);
                }
            }
        });
    }


    /**
     * Inner class, so it shares the adapter's listener, key, uuid and adSource for reporting.
     */
    public class KSSplashScreenAdInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

        @Override
        public void onAdShowStart() {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdShowStart");
            // The display callback fires before the display report.
            if (listener != null) {
                listener.onAdDisplay(adSource);
            }
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        }

        @Override
        public void onAdShowEnd() {
            // 广告展示结束
            LogcatUtil.d("YdSDK-KS-Spread", "onAdShowEnd");
            // A natural end and a skip (onSkippedAd) both call onAdClose, so the listener cannot
            // tell them apart.
            if (listener != null) listener.onAdClose();
        }

        @Override
        public void onSkippedAd() {
            // 点击跳过按钮跳过广告
            LogcatUtil.d("YdSDK-KS-Spread", "onSkippedAd");
            if (listener != null) listener.onAdClose();
        }

        @Override
        public void onDownloadTipsDialogShow() {
            // 显示下载应用的开屏广告时，弹出的二次确认弹窗
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
            // 关闭下载应用的开屏广告时，弹出的二次确认弹窗
        }

        @Override
        public void onDownloadTipsDialogCancel() {

        }

        @Override
        public void onAdClicked() {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdClicked");
            // Reports the click, then calls onYdAdClick with an empty string.
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            onYdAdClick("");
        }

        @Override
        public void onAdShowError(int code, String extra) {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdShowError:" + "code:" + code + ",msg:" + extra);
            // Show errors go straight to listener.onAdFailed, skipping disposeError, so onFailed
            // is not called and no ErrorInfo is built.
            if (listener != null) {
                YdError ydError = new YdError(code, extra);
                listener.onAdFailed(ydError);
            }
        }

    }

    @Override
    public void resume() {

    }

    /**
     * The constant 7 forms the registry key suffix used in load.
     */
    private static int networkType() {
        return 7;
    }
}
