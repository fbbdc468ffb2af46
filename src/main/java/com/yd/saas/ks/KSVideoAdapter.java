/*
 * Wraps the KsAdSDK reward video ad as an AdViewVideoAdapter and registers it with the ad registry
 * when the SDK's classes are present. handle() starts the SDK, reports the request, loads an ad
 * and keeps the first one. When the load succeeds, it records eCPM and response time, reports the
 * response and signals success. showRewardVideo() attaches a listener that turns playback, reward,
 * close and click events into reports and listener calls, then plays the ad. mRewardVideoAd is set
 * by the load callback and read by showRewardVideo() and biddingResult(). reqTime is written in
 * handle() and read when the ad loads.
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KSVideoAdapter extends AdViewVideoAdapter {
    private static final String TAG = "YdSDK-KS-Video";

    private KsRewardVideoAd mRewardVideoAd;
    private long reqTime;

    /**
     * 静态方法 定义自己的广告类型
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            // Probes for the SDK's reward video class; if it is missing, ClassNotFoundException
            // skips registration and the adapter is only logged.
            Class.forName("com.kwad.sdk.api.KsRewardVideoAd");
            final Class<? extends KSVideoAdapter> clazz = KSVideoAdapter.class;
            // The registry key is the fixed prefix joined with networkType(), giving "快手_5".
            registry.registerClass("快手_" + networkType(), clazz);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d(TAG, "注册失败：" + e.getMessage());
        }
    }

    /**
     * 定义自己的枚举类型
     */
    private static int networkType() {
        return 5;
    }

    @Override
    public void getVideoReady() {

    }

    /**
     * C2S 竞价回传通知
     */
    @Override
    public void biddingResult(boolean isWin, int price, int secondPrice, int reason) {
        // Only C2S bid ads report back. The second price wins when it is positive, else the ad's
        // own price: price 120, second price 100 sends 100; second price 0 sends 120. Only a won
        // bid sends a price.
        if (adSource != null && adSource.isC2SBidAd) {
            if (isWin && mRewardVideoAd != null) {
                if (secondPrice > 0) {
                    mRewardVideoAd.setBidEcpm(secondPrice);
                } else {
                    mRewardVideoAd.setBidEcpm(price);
                }
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        mRewardVideoAd = null;
    }

    @Override
    public void disposeError(YdError error) {
        // A fresh YdError is built here only for the log line.
        LogcatUtil.d(TAG, "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        // adSource must already be set, because it is dereferenced without a check on every error
        // path.
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        // Returns without reporting anything when config data is not ready.
        if (!isConfigDataReady()) {
            return;
        }
        Activity activity = getActivity();
        Context context = null;
        if (activity != null) {
            context = activity.getApplicationContext();
        }
        // Without an activity there is no context, so the request ends as error -1 and the SDK is
        // never called.
        if (context == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }
        // The SDK is initialised with the source's app id before its load manager is used below.
        KSAdManagerHolder.init(context, adSource.app_id);

        // Clears any earlier ad so it cannot be shown or priced while the new load is pending.
        mRewardVideoAd = null;
        long currentPosId = 0;
        // A tagid that is not numeric is only logged, and the load still goes ahead with slot id
        // 0.
        try {
            currentPosId = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException e) {
            LogcatUtil.d(TAG, "广告位ID解析异常：" + adSource.tagid);
        }
        //请求 上报
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        // Stores the start time for responseTime in the load callback. For example, a request at
        // 10000 and a load at 10350 gives 350, in getBootTime units.
        reqTime = DeviceUtil.getBootTime();
        KsScene scene;
        // Under server check, the scene carries a rewardCallbackExtraData map with the thirdUserId
        // and extraData keys.
        if (isServerCheck) {
            //服务端验证
            Map<String, String> registerMap = new HashMap<>();
            registerMap.put("thirdUserId", "");//开发者唯一id
            registerMap.put("extraData", "");//透传字段
            scene = new KsScene.Builder(currentPosId)
                    //设置透传参数
                    .rewardCallbackExtraData(registerMap)
                    .build();
        } else {
            scene = new KsScene.Builder(currentPosId)
                    .build();
        }
        //加载广告
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The SDK's load error passes through disposeError, so its code reaches onFailed
                // as a string.
                disposeError(new YdError(code, "loadRewardVideoAd，onError，" +msg));
            }

            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> rewardVideoAdList) {
                LogcatUtil.d(TAG, "loadRewardVideoAd，onRewardVideoAdLoad，adList.size: " + ((rewardVideoAdList != null) ? rewardVideoAdList.size() : 0));
                // A null or empty list is reported as a failure.
                if (rewardVideoAdList != null && rewardVideoAdList.size() > 0) {
                    // Only the first ad in the list is kept, even when several are returned.
                    mRewardVideoAd = rewardVideoAdList.get(0);
                    if (adSource != null && adSource.isC2SBidAd) {
                        if (mRewardVideoAd != null) {
                            // For C2S bid ads, the ad's eCPM becomes adSource.price, which
                            // onRewardVerify later prefers over the floor.
                            adSource.price = mRewardVideoAd.getECPM();
                        }
                    }

                    adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                    //响应 上报
                    ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                    LogcatUtil.d(TAG, "onRewardVideoAdLoad");
                    // Success is signalled only after the response report has been sent.
                    onYdAdSuccess();
                } else {
                    disposeError(new YdError(110, "未能获取到广告信息"));
                }
            }
        });
        LogcatUtil.d(TAG, "load");
    }

    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        // Showing needs a loaded ad whose isAdEnable() is true; otherwise the listener gets error
        // 400.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
            //注册广告相关的回调信息
            mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                //视频播放完成。
                @Override
                public void onVideoPlayEnd() {
                    LogcatUtil.d(TAG, "onVideoPlayEnd");
                    if (listener == null) {
                        return;
                    }
                    listener.onVideoCompleted();
                }

                //视频播放出错。
                @Override
                public void onVideoPlayError(int code, int extra) {
                    LogcatUtil.d(TAG, "onVideoPlayError: " + code + ", extra: " + extra);
                    if (listener != null) {
                        listener.onAdFailed(new YdError(code, "extra: " + extra));
                    }
                }

                //视频播放开始。
                @Override
                public void onVideoPlayStart() {
                    LogcatUtil.d(TAG, "onVideoPlayStart");
                    //展示 上报
                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    if (listener == null) {
                        return;
                    }
                    listener.onAdShow();
                }

                //视频被跳过播放。
                @Override
                public void onVideoSkipToEnd(long playDuration) {

                }

                //激励视频页被关闭。
                @Override
                public void onPageDismiss() {
                    LogcatUtil.d(TAG, "onPageDismiss");
                    if (listener == null) {
                        return;
                    }
                    listener.onAdClose();
                }

                //广告奖励生效回调。
                @Override
                public void onRewardVerify() {
                    LogcatUtil.d(TAG, "onRewardVerify");
                    if (listener == null) {
                        return;
                    }
                    // The reward is the bid floor unless a positive price was recorded. With
                    // bidfloor 50, price 80 gives 80, and price 0 gives 50.
                    double reward = adSource.bidfloor;
                    if (adSource.price > 0) {
                        reward = adSource.price;
                    }
                    listener.onVideoReward(reward);
                }

                @Override
                public void onExtraRewardVerify(int i) {

                }

                //广告被点击时回调
                @Override
                public void onAdClicked() {
                    LogcatUtil.d(TAG, "onAdClicked");
                    // The click report and onYdAdClick run whether or not a listener is set.
                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    onYdAdClick("");
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                }
            });
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(!isMute) //设置激励视频音频
                    .build();
            mRewardVideoAd.showRewardVideoAd(activityRef.get(), videoPlayConfig);
            // isVideoReady is cleared once the ad has been handed to the SDK to play.
            isVideoReady = false;
        } else {
            listener.onAdFailed(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }

    @Override
    public void resume() {
    }
}
