/*
 * Interstitial adapter that loads one ad through the AiClkAdManager SDK and shows it in an
 * Activity, reporting each stage through ReportHelper and the inherited listener. handle starts
 * the SDK and sends a load request; on success it keeps the returned IMultiAdObject and sets
 * isIntersReady, while a null result or a load failure goes through disposeError to onFailed.
 * Either showInterstitialAd overload then displays the stored ad, clears the ready flag and
 * forwards exposure, click, close and failure events. load registers the class with the registry
 * only when the SDK class is on the classpath.
 */
package com.yd.saas.qtt;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

/**
 * 趣头条插屏广告
 *
 */
public class QttInterstitialAdapter extends AdViewInterstitialAdapter {
    private IMultiAdObject mQttInterstitialAd;
    private long reqTime;

    /**
     * Class.forName probes for the SDK; if it is absent, the exception is printed and nothing is
     * registered. The key is "QTT_" plus networkType(), giving "QTT_2".
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class.forName("com.qumeng.advlib.api.AiClkAdManager");
            registry.registerClass("QTT_" + networkType(), QttInterstitialAdapter.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void biddingResult(boolean isWinner,int highestLossPrice,int winnerAdspotId,int slotPrice) {

    }

    @Override
    public void destroy() {
        super.destroy();
        // Once the reference is dropped, a later show call finds no ad and does nothing.
        mQttInterstitialAd= null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void disposeError(YdError e) {
        LogcatUtil.d("YdSDK-QTT-Interstitial"+e.toString());
        // The failure is built from the ad source's adv_id as a string and its tag id, plus the
        // YdError code and message.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = ""+adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = e.getCode()+"";
        errorInfo.msg = e.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        // Returns silently, with no failure callback, when config data is not ready or when either
        // the context or the activity is null.
        if (!isConfigDataReady()) return;
        Context ctx = getContext();
        Activity activity = getActivity();
        if (ctx == null || activity == null) return;
        // Runs before each request, so while the flag is on the SDK init is repeated on every
        // handle call.
        QttAdManagerHolder.init(ctx);
        ReportHelper.getInstance().reportRequest(key,uuid,adSource,1);
        // Boot time is taken before the request so onADLoaded can store the difference as
        // responseTime; 1200 at request and 1550 at load gives 350.
        reqTime = DeviceUtil.getBootTime();
        AdRequestParam adRequestParam = new AdRequestParam.Builder()
                .adslotID(adSource.tagid)
                .adType(2)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    // QM 广告加载回调
                    @Override
                    public void onADLoaded(IMultiAdObject mQmAdInfos) {
                        LogcatUtil.d("YdSDK-QTT-Interstitial", "onInterstitialAdLoad");
                        //记录请求开始的时间和请求结束时间差值
                        adSource.responseTime = DeviceUtil.getBootTime()-reqTime;
                        // The response is reported before the null check, so a null result is
                        // counted as a response and then also as a failure.
                        ReportHelper.getInstance().reportResponse(key,uuid,adSource);
                        if (mQmAdInfos == null) {
                            disposeError(new YdError(110, "未能获取到广告信息"));
                            return;
                        }
                        mQttInterstitialAd = mQmAdInfos;
                        isIntersReady = true;
                        // Only client-side bidding sources take the SDK's eCPM as their price;
                        // other sources leave adSource.price unchanged.
                        if (adSource.isC2SBidAd){
                            adSource.price = mQmAdInfos.getECPM();
                        }
                        onYdAdSuccess();
                    }
                    // QM 广告加载失败回调
                    @Override
                    public void onAdFailed(String msg) {
                        LogcatUtil.d("YdSDK-QTT-Interstitial", "onError:" + msg);
                        disposeError(new YdError(msg));
                    }
                }).build();

        IMultiAdRequest mQmRequestInfo = AiClkAdManager.getInstance()
                .createAdRequest();
        // With no request object nothing is sent, so the failure is reported here.
        if (mQmRequestInfo != null) {
            mQmRequestInfo.invokeADV(adRequestParam);
        } else {
            disposeError(new YdError(110, "未能获取到广告信息"));
        }
    }

    @Override
    public void showInterstitialAd() {
        LogcatUtil.d("YdSDK-QTT-Interstitial", "showInterstitialAd");
        // The superclass show runs before the activity checks, so it runs even when this method
        // then returns early.
        super.showInterstitialAd();
        Activity activity = getActivity();
        if (activity == null) return;
        // isDestroyed exists only from API 17, so older devices fall back to isFinishing.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) return;
        } else {
            if (activity.isFinishing()) return;
        }
        // Without a loaded ad, the method ends after the activity checks and no callback fires.
        if (mQttInterstitialAd != null) {
            mQttInterstitialAd.showInteractionAd(activity, new AdRequestParam.ADInteractionListener() {
                @Override
                public void onADExposed() {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdShow");
                    ReportHelper.getInstance().reportDisplay(key,uuid,adSource);
                    // Display is reported to ReportHelper even when no listener is set.
                    if (listener==null){
                        return;
                    }
                    listener.onAdDisplay();
                }

                @Override
                public void onAdClick() {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdClicked");
                    ReportHelper.getInstance().reportClick(key,uuid,adSource);
                    onYdAdClick("");
                }

                @Override
                public void onAdClose(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdClose");
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    if (listener != null) {
                        listener.onAdFailed(new YdError(s));
                    }
                }
            });
            // The flag is cleared as soon as showInteractionAd is invoked, before any callback
            // arrives.
            isIntersReady = false;
        }
    }

    /**
     * Same flow as the no-argument overload, but it uses the caller's activity and does not call
     * super.showInterstitialAd.
     */
    @Override
    public void showInterstitialAd(Activity activity) {
        LogcatUtil.d("YdSDK-QTT-Interstitial", "showInterstitialAd activity");
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) return;
        } else {
            if (activity.isFinishing()) return;
        }
        if (mQttInterstitialAd != null) {
            mQttInterstitialAd.showInteractionAd(activity, new AdRequestParam.ADInteractionListener() {
                @Override
                public void onADExposed() {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdShow");
                    ReportHelper.getInstance().reportDisplay(key,uuid,adSource);
                    if (listener==null){
                        return;
                    }
                    listener.onAdDisplay();
                }

                @Override
                public void onAdClick() {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdClicked");
                    ReportHelper.getInstance().reportClick(key,uuid,adSource);
                    onYdAdClick("");
                }

                @Override
                public void onAdClose(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdClose");
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    if (listener != null) {
                        listener.onAdFailed(new YdError(s));
                    }
                }
            });
            isIntersReady = false;
        }
    }

    /**
     * Fixed value used only to build the registry key in load.
     */
    private static int networkType() {
        return 2;
    }
}
