/*
 * Loads and plays a full-screen video ad through the KsAdSDK inside the yd adapter framework.
 * load() registers the class only when the SDK's ad class can be found. handle() initialises the
 * SDK holder, builds a scene from the numeric tag id and requests an ad; the first ad returned is
 * stored in mRewardVideoAd and success is signalled. showRewardVideo() then attaches an
 * interaction listener and plays that stored ad, so it depends on an earlier successful handle();
 * biddingResult() and destroy() also act on that field. Load and playback failures both pass
 * through disposeError(), which turns them into an ErrorInfo for onFailed().
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.List;

public class KSFullVideoAdapter extends AdViewFullVideoAdapter {

    /**
     * Boot-clock time taken just before the load request; the load callback subtracts it from the
     * current boot time to get adSource.responseTime.
     */
    private long reqTime;
    /**
     * Ad from the latest successful load. It is set back to null at the start of each handle() and
     * by destroy().
     */
    private KsFullScreenVideoAd mRewardVideoAd;

    /**
     * Constant appended to the registration key, so 13 gives a key ending in "_13".
     */
    private static int networkType() {
        return 13;
    }


    public static void load(AdViewAdRegistry registry) {
        try {
            // Probes for the SDK class. If it is absent, ClassNotFoundException skips registration
            // and is only logged, so the adapter cannot be selected without the SDK.
            Class.forName("com.kwad.sdk.api.KsFullScreenVideoAd");
            registry.registerClass("快手_" + networkType(), KSFullVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-KS-FullVideo", "注册失败：" + e.getMessage());
        }
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) {
            return;
        }


        Activity activity = getActivity();
        // The context is the activity's application context. With no activity it stays null, and
        // the request fails with code -1 before the SDK is touched.
        Context context = null;
        if (activity != null) {
            context = activity.getApplicationContext();
        }
        if (context == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }
        // The SDK holder is initialised with the source's app id before any load is issued.
        KSAdManagerHolder.init(context, adSource.app_id);

        mRewardVideoAd = null;
        // A tag id that does not parse as a long is only logged, and the scene is then built with
        // 0, so the request is still sent.
        long tagId = 0L;
        try {
            tagId = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException e) {
            LogcatUtil.d("YdSDK-KS-FullVideo", "广告位ID解析异常：" + adSource.tagid);
        }
        // The request is reported with a count of 1 before the load starts.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = DeviceUtil.getBootTime();
        KsScene scene = new KsScene.Builder(tagId).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {


            @Override
            public void onError(int code, String s) {
                KSFullVideoAdapter.this.disposeError(new YdError(code, "loadRewardVideoAd，onError，" + s));
            }

            // Left empty; loaded ads are handled only in onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                LogcatUtil.d("YdSDK-KS-FullVideo", "loadRewardVideoAd，onRewardVideoAdLoad，adList.size: " + (adList != null ? adList.size() : 0));
                // A null or empty list is reported as a failure; otherwise only its first ad is kept.
                if (adList != null && adList.size() > 0) {
                    mRewardVideoAd = adList.get(0);
                    // For client-side bidding sources, the ad's eCPM becomes adSource.price before
                    // the response is reported, so the response report carries that price.
                    if (adSource != null && adSource.isC2SBidAd && mRewardVideoAd != null) {
                        adSource.price = mRewardVideoAd.getECPM();
                    }
                    adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                    ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                    LogcatUtil.d("YdSDK-KS-FullVideo", "onRewardVideoAdLoad");
                    onYdAdSuccess();
                } else {
                    disposeError(new YdError(110, "未能获取到广告信息"));
                }
            }

            // Carries no @Override and does nothing.
            public void onRequestResult(int i) {

            }
        });
        LogcatUtil.d("YdSDK-KS-FullVideo", "load");
    }


    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
            // The interaction listener is attached at show time, not at load time, so each show
            // installs a fresh one.
            mRewardVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    LogcatUtil.d("YdSDK-KS-FullVideo", "onAdClicked");
                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    onYdAdClick("");
                }

                @Override
                public void onPageDismiss() {
                    LogcatUtil.d("YdSDK-KS-FullVideo", "onPageDismiss");
                    if (listener == null) {
                        return;
                    }
                    listener.onPageDismiss();

                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    LogcatUtil.d("YdSDK-KS-FullVideo", "onVideoPlayError: " + code + ", extra: " + extra);
                    // Playback errors take the same onFailed path as load errors.
                    disposeError(new YdError(code, "extra: " + extra));
                }

                @Override
                public void onSkippedVideo() {
                    LogcatUtil.d("YdSDK-KS-FullVideo", "onSkippedVideo");
                }

                @Override
                public void onVideoPlayEnd() {
                    LogcatUtil.d("YdSDK-KS-FullVideo", "onVideoPlayEnd");
                }

                @Override
                public void onVideoPlayStart() {
                    LogcatUtil.d("YdSDK-KS-FullVideo", "onVideoPlayStart");
                    // The display is reported before the listener check, so it is recorded even
                    // when no listener is set.
                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    if (listener == null) {
                        return;
                    }
                    listener.onVideoPlayStart();
                }
            });

            // Sound is on exactly when isMute is false.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(!isMute).build();
            mRewardVideoAd.showFullScreenVideoAd(activityRef.get(), config);

            // The ready flag is cleared once playback has been requested.
            isVideoReady = false;

        } else if (listener != null) {
            // Without a usable ad, code 400 goes straight to the listener; disposeError() and
            // onFailed() are not used here.
            listener.onAdFailed(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }

    /**
     * Acts only on a win for a client-side bidding source that has a loaded ad. It passes
     * timeFloor to the SDK when that value is positive, otherwise winFloor. For example, (true,
     * 500, 450) sets 450 and (true, 500, 0) sets 500.
     */
    @Override
    public void biddingResult(boolean isWin, int winFloor, int timeFloor, int reason) {
        if (isWin && adSource != null && adSource.isC2SBidAd) {
            if (mRewardVideoAd != null) {
                if (timeFloor > 0) {
                    mRewardVideoAd.setBidEcpm(timeFloor);
                } else {
                    mRewardVideoAd.setBidEcpm(winFloor);
                }
            }
        }
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        // The ad reference is dropped after the base class's destroy has run.
        mRewardVideoAd = null;
    }


    @Override
    public void disposeError(YdError ydError) {
        // Builds a new YdError from the code and message only so that it can be logged.
        LogcatUtil.d("YdSDK-KS-FullVideo", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = ydError.getCode() + "";
        errorInfo.msg = ydError.getMsg();
        onFailed(errorInfo);
    }
}
