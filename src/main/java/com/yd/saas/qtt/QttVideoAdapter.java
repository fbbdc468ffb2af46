/*
 * Adapts the rewarded-video SDK from com.qumeng.advlib to the shared AdViewVideoAdapter flow. load
 * registers the class under "QTT_5", but only when the SDK's AiClkAdManager class can be found.
 * handle checks the config and context, initialises the SDK holder and reports the request. It
 * then sends an ad request whose listener stores the loaded ad in mRewardVideoAd, records response
 * time and price, and signals success or failure. showRewardVideo plays that stored ad and passes
 * its show, reward, completion, error, click and close events to the listener and report helper.
 */
package com.yd.saas.qtt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

/**
 * @describe: 趣头条激励视频二次封装
 */
public class QttVideoAdapter extends AdViewVideoAdapter {
    /**
     * Holds the ad from the latest load. It is cleared at the start of each handle and in destroy,
     * and read by showRewardVideo.
     */
    private IMultiAdObject mRewardVideoAd;
    /**
     * Boot-time timestamp taken just before the request; onADLoaded subtracts it to get
     * adSource.responseTime.
     */
    private long reqTime;


    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            // Probing the class means the adapter registers only when the SDK is bundled; a
            // missing class is caught and logged instead.
            Class.forName("com.qumeng.advlib.api.AiClkAdManager");//检验类
            adViewAdRegistry.registerClass("QTT_" + networkType(), QttVideoAdapter.class);//注册
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-QTT-Video", "注册失败：" + e.getMessage());
        }
    }

    private static int networkType() {
        return 5;
    }

    @Override
    public void destroy() {
        super.destroy();
        mRewardVideoAd = null;
    }

    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-QTT-Video", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        // Wraps the error in an ErrorInfo carrying the source's adv_id and tagid, so onFailed can
        // tell which source failed.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) return;
        Activity activity = getActivity();
        // The application context is used rather than the activity; a null activity leads to the
        // disposeError below.
        final Context activityApplicationContext = activity != null ? activity.getApplicationContext() : null;
        //添加空防护判断
        if (activityApplicationContext == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }
        // The SDK holder is initialised with the application context before any request is built.
        QttAdManagerHolder.init(activityApplicationContext);
        // Dropping the previous ad means showRewardVideo reports error 400 until this request's
        // onADLoaded stores a new one.
        mRewardVideoAd = null;
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = DeviceUtil.getBootTime();
        Bundle bundle = new Bundle();
        bundle.putInt("countdown_style", 1);
        AdRequestParam adParam = new AdRequestParam.Builder()
                .adslotID(adSource.tagid)
                .adType(4)
                .extraBundle(bundle)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject ad) {
                        // The ad is stored and the response reported before the null check, so a
                        // null ad counts as a response and then becomes error 110.
                        mRewardVideoAd = ad;
                        // For example, a request at boot time 10000 ms and a callback at 10350 ms
                        // give a responseTime of 350.
                        adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        LogcatUtil.d("YdSDK-QTT-Video", "onRewardVideoAdLoad");
                        if (ad == null) {
                            disposeError(new YdError(110, "未能获取到广告信息"));
                            return;
                        }
                        // For client-side-bid sources, the SDK's eCPM becomes adSource.price,
                        // which onReward later pays out as the reward value.
                        if (adSource.isC2SBidAd) adSource.price = ad.getECPM();
                        onYdAdSuccess();
                    }

                    @Override
                    public void onAdFailed(String s) {
                        // The SDK supplies only a message string, which is wrapped in a YdError.
                        disposeError(new YdError(s));
                    }
                })
                .build();
        // createAdRequest may return null; that case reports the same error 110 as a null ad.
        IMultiAdRequest mMultiAdRequest = AiClkAdManager.getInstance().createAdRequest();
        if (mMultiAdRequest != null) {
            mMultiAdRequest.invokeADV(adParam);
        } else {
            disposeError(new YdError(110, "未能获取到广告信息"));
        }
        LogcatUtil.d("YdSDK-QTT-Video", "load");
    }

    @Override
    public void biddingResult(boolean isWin, int winPrice, int currentPrice, int highAdSourceUserPrice) {
    }

    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        if (mRewardVideoAd != null) {
            mRewardVideoAd.showRewardVideo(getActivity(), new AdRequestParam.ADRewardVideoListener() {
                @Override
                public void onAdShow(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onVideoPlayStart");
                    // Display is reported even with no listener attached; only the listener
                    // callback is skipped when it is null.
                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    if (listener == null) return;
                    listener.onAdShow();
                }

                @Override
                public void onReward(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onRewardVerify");
                    if (listener == null) return;
                    // With a C2S price of 12.5 the reward is 12.5; with price 0 and bidfloor 8 it
                    // falls back to 8.
                    double reward = adSource.price > 0 ? adSource.price : adSource.bidfloor;//c2s取价格,s2s取底价
                    listener.onVideoReward(reward);
                }

                @Override
                public void onSkippedVideo(Bundle bundle) {
                }

                @Override
                public void onVideoComplete(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onVideoPlayEnd");
                    if (listener == null) return;
                    listener.onVideoCompleted();
                }

                @Override
                public void onVideoError(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onVideoPlayError");
                    if (listener != null) {
                        listener.onAdFailed(new YdError("QTT onVideoPlayError"));
                    }
                }

                @Override
                public void onAdClick(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onAdClicked");
                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    onYdAdClick("");
                }

                @Override
                public void onAdClose(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onPageDismiss");
                    if (listener == null) return;
                    listener.onAdClose();
                }
            });
            // The flag is cleared as soon as playback is started, so this loaded ad is no longer
            // marked as ready.
            isVideoReady = false;
        } else {
            // Calling show without a loaded ad gives the listener error 400 instead.
            listener.onAdFailed(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }

    @Override
    public void getVideoReady() {

    }

    @Override
    public void resume() {
    }
}
