/*
 * Loads and shows an interstitial ad through the KsAdSDK. handle() reports the request, checks
 * that a context and activity exist, initialises the SDK holder and requests an ad. On load, the
 * first ad is stored in mKsInterstitialAd and given an interaction listener that reports clicks
 * and displays and forwards display and close events; isIntersReady is then set before
 * onYdAdSuccess(). Either showInterstitialAd overload plays the stored ad muted on an activity
 * that is still alive and clears isIntersReady. biddingResult() passes the settled price to the
 * stored ad, and load failures go through disposeError() to onFailed().
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.List;

public class KSInterstitialAdapter extends AdViewInterstitialAdapter {

    /**
     * Ad from the latest successful load. It is set in the load callback and cleared only by
     * destroy().
     */
    private KsInterstitialAd mKsInterstitialAd;
    /**
     * Boot-clock time taken just before the load; the load callback subtracts it from the current
     * boot time to get adSource.responseTime.
     */
    private long reqTime;


    public static void load(AdViewAdRegistry registry) {
        try {
            // Registration depends on KsLoadManager being loadable. When the class is missing, the
            // stack trace is printed and nothing is registered.
            Class.forName("com.kwad.sdk.api.KsLoadManager");
            registry.registerClass("快手_" + networkType(), KSInterstitialAdapter.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) {
            return;
        }
        // The request is reported before the context checks. If the context or activity is
        // missing, the method returns after that report without any failure callback.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);

        Context ctx = getContext();
        Activity activity = getActivity();
        if (ctx == null || activity == null) {
            return;
        }

        // The SDK holder is initialised with the application context reached through activityRef.
        KSAdManagerHolder.init(activityRef.get().getApplication().getApplicationContext(), adSource.app_id);
        // A tag id that does not parse as a long is only logged, and the scene is built with 0.
        long posId = 0L;
        try {
            posId = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException e) {
            LogcatUtil.d("YdSDK-KS-Video", "广告位ID解析异常：" + adSource.tagid);
        }
        reqTime = DeviceUtil.getBootTime();
        KsScene scene = new KsScene.Builder(posId).build();

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogcatUtil.d("YdSDK-KS-Interstitial", "onError, code:" + code + "msg:" + msg);
                disposeError(new YdError(code, msg));
            }

            @Override
            public void onRequestResult(int i) {
                // The request result is only logged; the outcome arrives through
                // onInterstitialAdLoad or onError.
                LogcatUtil.d("YdSDK-KS-Interstitial", "onRequestResult, code:" + i);

            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                LogcatUtil.d("YdSDK-KS-Interstitial", "onInterstitialAdLoad, ad size:" + (adList == null ? "null" : adList.size()));
                // A null or empty list is reported as a failure before any response is reported.
                if (adList == null || adList.size() <= 0) {
                    disposeError(new YdError(110, "未能获取到广告信息"));
                    return;
                }
                // Response time is measured and the response is reported only for a non-empty
                // result.
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                mKsInterstitialAd = adList.get(0);
                // For client-side bidding sources, the ad's eCPM becomes adSource.price, and
                // biddingResult() acts on this same ad later.
                if (adSource != null && adSource.isC2SBidAd && mKsInterstitialAd != null) {
                    adSource.price = mKsInterstitialAd.getECPM();
                }

                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                        .build();

                // The interaction listener is attached at load time, before success is signalled,
                // so its callbacks are in place before any show call.
                mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        LogcatUtil.d("YdSDK-KS-Interstitial", "onAdClicked");
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        onYdAdClick("");
                    }

                    @Override
                    public void onAdShow() {
                        LogcatUtil.d("YdSDK-KS-Interstitial", "onAdShow");
                        // The display is reported before the listener check, so it is recorded
                        // even when no listener is set.
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        if (listener == null) {
                            return;
                        }
                        listener.onAdDisplay();
                    }

                    @Override
                    public void onAdClosed() {
                        // Only logs. The close event reaches the listener through onPageDismiss
                        // instead.
                        LogcatUtil.d("YdSDK-KS-Interstitial", "onAdClosed");
                    }

                    @Override
                    public void onPageDismiss() {
                        LogcatUtil.d("YdSDK-KS-Interstitial", "onPageDismiss");
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        // Playback errors are only logged and never reach disposeError().
                        LogcatUtil.d("YdSDK-KS-Interstitial", "onVideoPlayError, code:" + code + ", extra:" + extra);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        LogcatUtil.d("YdSDK-KS-Interstitial", "onVideoPlayEnd");
                    }

                    @Override
                    public void onVideoPlayStart() {
                        LogcatUtil.d("YdSDK-KS-Interstitial", "onVideoPlayStart");
                    }

                    @Override
                    public void onSkippedAd() {
                        LogcatUtil.d("YdSDK-KS-Interstitial", "onSkippedAd");
                    }
                });
                // The ready flag is set before onYdAdSuccess(), so code reacting to success sees
                // the ad as ready.
                isIntersReady = true;
                onYdAdSuccess();

            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        mKsInterstitialAd = null;
    }

    /**
     * Calls super first, then shows on the adapter's own activity.
     */
    @Override
    public void showInterstitialAd() {
        LogcatUtil.d("YdSDK-KS-Interstitial", "showInterstitialAd");

        super.showInterstitialAd();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Activity.isDestroyed() exists only from API 17, so older devices fall back to
        // isFinishing(). Either check stops the show on an activity that is going away.
        if (Build.VERSION.SDK_INT >= 17) {
            //4.2及以上
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }

        // Without a loaded ad the call does nothing and reports nothing.
        if (mKsInterstitialAd != null) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(false)
                    .build();

            mKsInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
            // The ready flag is cleared once playback has been requested.
            isIntersReady = false;
        }
    }

    @Override
    public void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-KS-Interstitial" + ydError.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = ydError.getCode() + "";
        errorInfo.msg = ydError.getMsg();
        onFailed(errorInfo);
    }


    /**
     * Constant appended to the registration key, so 2 gives a key ending in "_2".
     */
    private static int networkType() {
        return 2;
    }


    /**
     * Same checks and muted show as the no-argument overload, but it uses the caller's activity
     * and does not call super.
     */
    @Override
    public void showInterstitialAd(Activity activity) {
        LogcatUtil.d("YdSDK-KS-Interstitial", "showInterstitialAd activity");

        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            //4.2及以上
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }

        if (mKsInterstitialAd != null) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(false)
                    .build();

            mKsInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
            isIntersReady = false;
        }
    }

    /**
     * Acts only on a win for a client-side bidding source that has a loaded ad. It passes
     * timeFloor when that value is positive, otherwise winFloor; for example, (true, 300, 0) sets
     * 300.
     */
    @Override
    public void biddingResult(boolean isWin, int winFloor, int timeFloor, int reason) {
        if (isWin && adSource != null && adSource.isC2SBidAd) {
            if (mKsInterstitialAd != null) {
                if (timeFloor > 0) {
                    mKsInterstitialAd.setBidEcpm(timeFloor);
                } else {
                    mKsInterstitialAd.setBidEcpm(winFloor);
                }
            }
        }
    }

}
