/*
 * Plugs a rewarded video ad from the com.beizi.fusion SDK into the video adapter framework. It
 * registers only when the SDK's RewardedVideoAd class is present, and logs the failure otherwise.
 * handle() reports one request, records the start time, initialises the SDK, then creates and
 * loads the ad. A successful load only signals readiness through onYdAdSuccess, and
 * showRewardVideo() must be called afterwards to show it. Listener callbacks report display and
 * click, pay out the reward value and forward close events.
 */
package com.yd.saas.adhub;

import com.beizi.fusion.RewardedVideoAd;
import com.beizi.fusion.RewardedVideoAdListener;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class AdhubVideoAdapter extends AdViewVideoAdapter {
    /**
     * Set in handle(); showRewardVideo() reads it, so calling show before handle takes the failure
     * branch.
     */
    private RewardedVideoAd rewardVideoAD;
    /**
     * Boot time at request; used in onRewardedVideoAdLoaded to compute responseTime.
     */
    private long reqTime;

    /**
     * Registers under the key "ADHUB_5". A missing SDK class is logged instead of registered.
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class.forName("com.beizi.fusion.RewardedVideoAd");
            registry.registerClass("ADHUB_" + networkType(), AdhubVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-ADHUB-Video", "注册失败："+e.getMessage());
        }
    }

    private static int networkType() {
        return 5;
    }

    @Override
    public void biddingResult(boolean isWin, int price, int winPrice, int lossReason) {

    }

    /**
     * Maps the error into ErrorInfo with string ids and code, then passes it to onFailed.
     */
    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-ADHUB-Video", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) return;

        // The request count is fixed at 1, unlike the template adapter, which reports adCount.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = DeviceUtil.getBootTime();
        // SDK init must come before the RewardedVideoAd is constructed.
        AdhubAdManagerHolder.init(activityRef.get(), adSource.app_id);
        rewardVideoAD = new RewardedVideoAd(getActivity(), adSource.tagid, new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                LogcatUtil.d("YdSDK-ADHUB-Video", "onADLoad");
                //收到广告后，必须调用showAd才能进行广告展示
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                onYdAdSuccess();
            }

            @Override
            public void onRewardedVideoAdShown() {
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (null != listener) {
                    listener.onAdShow();
                }
                // Clears readiness once shown, so the same load is treated as used.
                isVideoReady = false;
                LogcatUtil.d("YdSDK-ADHUB-Video", "onADShow");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                disposeError(new YdError(errorCode, "onRewardedVideoAdFailed"));
            }

            @Override
            public void onRewarded() {
                if (null == listener) {
                    return;
                }

                // The reward value falls back to the floor price when no positive price is set.
                // For example, price 0 and bidfloor 2.5 give 2.5.
                double price = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                listener.onVideoReward(price);
            }

            @Override
            public void onRewardedVideoClick() {
                LogcatUtil.d("YdSDK-ADHUB-Video", "onADClick");
                // The click is forwarded to the base class before it is reported.
                onYdAdClick("");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                LogcatUtil.d("YdSDK-ADHUB-Video", "onADClose");
                if (null == listener) {
                    return;
                }
                // Closing always reports completion first, then close, without checking whether
                // the video finished.
                listener.onVideoCompleted();
                listener.onAdClose();

            }
        }, 5000, 1);
        rewardVideoAD.loadAd();
        LogcatUtil.d("YdSDK-ADHUB-Video", "load");
    }

    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        LogcatUtil.d("YdSDK-ADHUB-Video", "showRewardVideo");
        // Shows only when the SDK reports the ad loaded; otherwise the listener gets an error
        // asking for a successful load first.
        if (rewardVideoAD != null && rewardVideoAD.isLoaded()) {
            rewardVideoAD.showAd(getActivity());
        }  else {
            if (null == listener) return;
            listener.onAdFailed(new YdError("成功加载广告后再进行广告展示！"));
        }
    }

    @Override
    public void getVideoReady() {

    }

    @Override
    public void resume() {

    }
}
