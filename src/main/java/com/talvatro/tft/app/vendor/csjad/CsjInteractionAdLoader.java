/*
 * Loads and shows one full-screen video ad through the ad SDK, keeping the ad, the loader and two
 * flags in static fields that every caller shares. load resets that state, builds a slot from the
 * banner's position id and requests the ad. When the ad arrives it is stored, and interaction and
 * download listeners are attached. Statistics are reported at request, success, failure and when
 * the ad goes on screen. show plays the stored ad once and then clears it, so each show needs its
 * own earlier load.
 */
package com.talvatro.tft.app.vendor.csjad;

import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talvatro.tft.app.utils.AdStatisticsUtils;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.dranomex.commonsdk.utils.LogUtils;

import org.simple.eventbus.EventBus;

/**
 * 广告加载器: 插屏广告加载帮助类
 */
public class CsjInteractionAdLoader {

    public static final String TAG = "CsjInteractionAdLoader";

    /**
     * 穿山甲插屏广告对象
     */
    public static TTFullScreenVideoAd mttFullVideoAd;

    /**
     * Recreated by each load and cleared by reset.
     */
    public static TTAdNative mTTAdNative;

    /**
     * 下载过程中是否执行过 onDownloadActive
     */
    private static boolean mHasShowDownloadActive;

    /**
     * Set to false by reset and by the load callback, and set to true only when
     * onFullScreenVideoCached(ad) reports the video cached; show does not read it.
     */
    public static boolean mIsLoaded;

    /**
     * Maps the SDK's full-video type codes 0 to 3 to log labels; any other value, negative ones
     * included, gets the default label with the number appended.
     */
    private static String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通全屏视频，type=" + type;
            case 1:
                return "Playable全屏视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

    /**
     * Clears all four static fields; called at the start of each load and when the activity given
     * to load is destroyed.
     */
    private static void reset() {
        mttFullVideoAd = null;
        mTTAdNative = null;
        mHasShowDownloadActive = false;
        mIsLoaded = false;
    }

    /**
     * 加载插屏广告
     */
    public static void load(AppCompatActivity activity, AdBanner adBanner) {
        // adBanner must not be null: its position id becomes the slot code id, and the banner is
        // passed to every statistics call.
        final String adPositionId = adBanner.getPositionId();
        // 重置广告对象
        reset();
        // 创建全屏视频广告加载器
        mTTAdNative = CsjAdManager.get().createAdNative(activity.getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.LOAD)
                .setCodeId(adPositionId)
                .build();
        // 请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            // On failure only a failed-request statistic and a log line are produced;
            // mttFullVideoAd stays null from reset, so a later show just logs that no ad is
            // loaded.
            @Override
            public void onError(int code, String message) {
                AdStatisticsUtils.csjadRequestFailed(activity, adBanner);
                LogUtils.logError("CSJAD [插屏广告] 加载出错: " + code + ", " + message);
            }

            // 视频广告素材加载到内存后的回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdStatisticsUtils.csjadRequestSuccess(activity, adBanner);
                LogUtils.logDebug("CSJAD [插屏广告] 加载完成: Callback --> onFullScreenVideoAdLoad" + getAdType(ad.getFullVideoAdType()));
                // Storing the ad here lets show play it before its video is cached; mIsLoaded
                // stays false until the cached callback.
                mttFullVideoAd = ad;
                mIsLoaded = false;
                // Going on screen reports the render-success statistic, and closing posts an empty
                // Message under the tag event_csj_interaction_ad_closed on the default EventBus;
                // the other callbacks only log.
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.logDebug("CSJAD [插屏广告] Callback --> FullVideoAd show");
                        // 广告展示成功上报
                        AdStatisticsUtils.csjadRenderSuccess(activity, adBanner);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.logDebug("CSJAD [插屏广告] Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.logDebug("CSJAD [插屏广告] Callback --> FullVideoAd close");
                        // 通知广告已关闭
                        EventBus.getDefault().post(Message.obtain(), "event_csj_interaction_ad_closed");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        LogUtils.logDebug("CSJAD [插屏广告] Callback --> FullVideoAd complete");
                    }

                    //视频跳过回调
                    @Override
                    public void onSkippedVideo() {
                        LogUtils.logDebug("CSJAD [插屏广告] Callback --> FullVideoAd skipped");
                    }
                });
                // Only logs and toggles mHasShowDownloadActive, which becomes true at the first
                // active-progress report and goes back to false when the SDK reports idle.
                mttFullVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.logDebug("CSJAD [插屏广告] onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.logDebug("CSJAD [插屏广告] onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.logDebug("CSJAD [插屏广告] onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LogUtils.logDebug("CSJAD [插屏广告] onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LogUtils.logDebug("CSJAD [插屏广告] onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.logDebug("CSJAD [插屏广告] Callback --> onFullScreenVideoCached");
            }

            // Only this overload, the one that receives the ad, sets mIsLoaded; the no-argument
            // overload above only logs.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                LogUtils.logDebug("CSJAD [插屏广告] Callback --> onFullScreenVideoCached(ad)");
                mIsLoaded = true;
            }
        });
        // Each load adds a new observer, so repeated loads on one activity reset several times on
        // destroy. Because the state is static, this clears the ad for every caller.
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                LogUtils.logDebug("CSJAD [插屏广告] 销毁");
                reset();
            }
        });
        AdStatisticsUtils.csjadRequest(activity, adBanner);
    }

    /**
     * 穿山甲插屏广告
     */
    public static void show(AppCompatActivity activity) {
        // Only the presence of the ad object is checked; with no ad the call just logs and nothing
        // is loaded.
        if (mttFullVideoAd != null) {
            // 展示已加载的广告，展示后置空
            mttFullVideoAd.showFullScreenVideoAd(activity);
            // Clearing the field lets each loaded ad be shown once; a second show without a new
            // load logs that no ad is loaded.
            mttFullVideoAd = null;
            LogUtils.logDebug("CSJAD [插屏广告] 展示");
        } else {
            LogUtils.logDebug("CSJAD [插屏广告] 广告未加载");
        }
        // This observer only logs on destroy and does not reset state; every call to show adds
        // another one.
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                LogUtils.logDebug("CSJAD [插屏广告] 销毁");
            }
        });
    }

}
