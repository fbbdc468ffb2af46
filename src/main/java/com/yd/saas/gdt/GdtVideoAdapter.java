/*
 * Adapts an external SDK's reward-video ad to the AdViewVideoAdapter contract. handle() builds and
 * loads a RewardVideoAD, and the SDK then drives the adapter through the RewardVideoADListener
 * callbacks, which report load, display and click through ReportHelper and pass success or failure
 * to the base class. showRewardVideo only shows after a load has stored rewardVideoAD. For C2S
 * sources, biddingResult sends win or loss notices back to the SDK.
 */
package com.yd.saas.gdt;

import android.os.Handler;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.interfaces.AdViewListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.Map;

public class GdtVideoAdapter extends AdViewVideoAdapter implements RewardVideoADListener {
    /**
     * Network code used as the numeric suffix of the registry key, giving a key ending in _5.
     */
    private static int networkType() {
        return 5;
    }

    public static void load(AdViewAdRegistry registry) {
        try {
            // Probing for the SDK class by name lets the app run without the SDK; when it is
            // absent registration is skipped and only a debug line is logged.
            Class.forName("com.qq.e.ads.rewardvideo.RewardVideoAD");
            registry.registerClass("广点通_" + networkType(), GdtVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-GDT-Video", "注册失败：" + e.getMessage());
        }
    }

    /**
     * Boot-clock time of the request, subtracted in onADLoad to give adSource.responseTime.
     */
    private long reqTime;
    private RewardVideoAD rewardVideoAD;

    @Override
    public void handle() {
        if(!isConfigDataReady()){
            return;
        }
        ReportHelper.getInstance().reportRequest(key,uuid, adSource,1);
        reqTime = DeviceUtil.getBootTime();
        GDTManagerHolder.init(activityRef.get(),adSource.app_id);
        // SDK-bid sources pass adSource.token and arm sdkBidTimeHandler with a message due after
        // adSource.timeout milliseconds; other sources use the token-less constructor, and both
        // pass the inverse of isMute.
        if(adSource.isSDKBidAd){
            isSdkBidAd = true;
            if(sdkBidTimeHandler != null)
                sdkBidTimeHandler.sendEmptyMessageDelayed(0,adSource.timeout);
            rewardVideoAD = new RewardVideoAD(activityRef.get(), adSource.tagid, this, !isMute, adSource.token);
        }else
            rewardVideoAD = new RewardVideoAD(activityRef.get(), adSource.tagid, this, !isMute);
        // The verification options are attached before loadAD() is called.
        if(isServerCheck){
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setUserId("")
                    .setCustomData("")
                    .build();
            rewardVideoAD.setServerSideVerificationOptions(options);
        }
        rewardVideoAD.loadAD();
        LogcatUtil.d("YdSDK-GDT-Video", "load");
    }

    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        LogcatUtil.d("YdSDK-GDT-Video", "showRewardVideo");
        // Each of the three failure branches returns silently when no listener is set, otherwise
        // reports a YdError for no loaded ad, an ad already shown, or an ad no longer valid.
        if (rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {
                if (rewardVideoAD.isValid()) {
                    rewardVideoAD.showAD();
                } else {
                    if (listener == null) {
                        return;
                    }
                    listener.onAdFailed(new YdError("激励视频广告已过期，请再次请求广告后进行广告展示！"));
                }
            } else {
                if (listener == null) {
                    return;
                }
                listener.onAdFailed(new YdError("此条广告已经展示过，请再次请求广告后进行广告展示！"));
            }
        } else {
            if (listener == null) {
                return;
            }
            listener.onAdFailed(new YdError("成功加载广告后再进行广告展示！"));
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void getVideoReady() {

    }

    @Override
    public void disposeError(YdError error) {
        // Builds an ErrorInfo from the source's advertiser and tag ids plus the error code and
        // message, turning the numbers into strings, then reports failure to the base class.
        LogcatUtil.d("YdSDK-GDT-Video","disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo info = new ErrorInfo();
        info.adv_id = ""+adSource.adv_id;
        info.tagid = adSource.tagid;
        info.code = ""+error.getCode();
        info.msg = error.getMsg();
        onFailed(info);
    }

    @Override
    public void biddingResult(boolean isWin, int winnerPrice, int bidFloor, int loseReason) {
        // Only C2S sources with a loaded ad send notifications; a win sends the winning price.
        if(adSource!=null && adSource.isC2SBidAd){
            if(rewardVideoAD!=null){
                if(isWin)rewardVideoAD.sendWinNotification(winnerPrice);
                else {
                    // Every loss notice passes 1 and maps loseReason to a code: 5 or any value
                    // from 900 up gives "3", 2 gives "1", anything else "2"; for example
                    // loseReason 901 with winner 800 sends (800, 1, "3").
                    if(loseReason == 5 || loseReason>=900)rewardVideoAD.sendLossNotification(winnerPrice,1,"3");
                    else if(loseReason == 2)rewardVideoAD.sendLossNotification(winnerPrice,1,"1");
                    else rewardVideoAD.sendLossNotification(winnerPrice,1,"2");
                }

            }
        }
    }

    @Override
    public void onADLoad() {
        LogcatUtil.d("YdSDK-GDT-Video", "onADLoad");
        if(adSource!=null && rewardVideoAD!=null){
            // SDK-bid sources hand the floor to the SDK as the bid ECPM; C2S sources take the
            // SDK's ECPM as adSource.price, which onReward prefers over the floor.
            if(isSdkBidAd)rewardVideoAD.setBidECPM(adSource.bidfloor);
            if(adSource.isC2SBidAd)adSource.price = rewardVideoAD.getECPM();
        }
        // Measured on the boot clock, so a request at 1000 and a load at 1450 record 450.
        adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
        ReportHelper.getInstance().reportResponse(key,uuid, adSource);
        onYdAdSuccess();
    }

    @Override
    public void onVideoCached() {
        LogcatUtil.d("YdSDK-GDT-Video", "onVideoCached");
    }

    @Override
    public void onADShow() {
        ReportHelper.getInstance().reportDisplay(key,uuid, adSource);
        if (listener != null) {
            listener.onAdShow();
        }
        isVideoReady = false;
        LogcatUtil.d("YdSDK-GDT-Video", "onADShow");
    }

    @Override
    public void onADExpose() {
        LogcatUtil.d("YdSDK-GDT-Video", "onADExpose");

    }

    @Override
    public void onReward(Map<String, Object> map) {
        if (listener == null) {
            return;
        }
        // The reward value is adSource.price when positive, otherwise the floor; price 0 with
        // bidfloor 300 reports 300.
        listener.onVideoReward(adSource.price>0?(double)adSource.price:adSource.bidfloor);
    }

    @Override
    public void onADClick() {
        LogcatUtil.d("YdSDK-GDT-Video", "onADClick");
        onYdAdClick("");
        ReportHelper.getInstance().reportClick(key,uuid, adSource);
    }

    @Override
    public void onVideoComplete() {
        LogcatUtil.d("YdSDK-GDT-Video", "onVideoComplete");
        if (listener == null) {
            return;
        }
        listener.onVideoCompleted();
    }

    @Override
    public void onADClose() {
        LogcatUtil.d("YdSDK-GDT-Video", "onADClose");
        if (listener == null) {
            return;
        }
        listener.onAdClose();
    }

    @Override
    public void onError(AdError adError) {
        disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
    }
}
