/*
 * Loads and shows a GDT unified interstitial ad in full-screen mode to meet the
 * AdViewFullVideoAdapter contract. handle() reports the request and stamps the boot time. It then
 * initialises the SDK for the app id and builds the ad, with a bid token and a timeout message for
 * SDK-bid sources or plainly otherwise, and starts a full-screen load. The shared adListener turns
 * a received ad into price capture, response-time reporting and success, and turns a no-ad or
 * render failure into disposeError. showRewardVideo needs a loaded, valid ad, biddingResult relays
 * auction outcomes back to the SDK for client-side bid sources, and destroy releases the ad.
 */
package com.yd.saas.gdt;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

public class GdtFullVideoAdapter extends AdViewFullVideoAdapter {

    private static final String TAG = "YdSDK-GDT-FullVideo";
    /**
     * Boot-time stamp set in handle() and subtracted in onADReceive to give the response time.
     */
    private long reqTime;
    /**
     * Stays null until handle() builds it and is reset to null by destroy(), so every callback and
     * bid method checks it first.
     */
    private UnifiedInterstitialAD iad;
    /**
     * One listener instance serves both constructor branches in handle(), so SDK-bid and plain
     * loads report through the same path.
     */
    private UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
        @Override
        public void onADReceive() {
            if (adSource != null && iad != null) {
                // For client-side bid sources the SDK's eCPM becomes the source price that the
                // auction compares.
                if (adSource.isC2SBidAd) {
                    adSource.price = iad.getECPM();
                }
                // For SDK-bid sources the configured floor is handed back to the SDK as the bid
                // eCPM.
                if (isSdkBidAd) {
                    iad.setBidECPM(adSource.bidfloor);
                }
            }
            // Example: a request stamped at 10000 ms of boot time and received at 10350 ms gives a
            // responseTime of 350.
            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            // Success is signalled here on receive, not on render, because onRenderSuccess is
            // empty in this adapter.
            onYdAdSuccess();
        }

        @Override
        public void onRenderSuccess() {

        }

        @Override
        public void onRenderFail() {
            disposeError(new YdError(-1, "GDT loadFullVideoAd onRenderFail"));
        }

        @Override
        public void onADExposure() {
            LogcatUtil.d(TAG, "onVideoPlayStart");
            // The display is reported even when no listener is attached; only the callback is
            // skipped.
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
            if (listener == null) {
                return;
            }
            listener.onVideoPlayStart();
        }

        @Override
        public void onADClicked() {
            LogcatUtil.d(TAG, "onAdClicked");
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            onYdAdClick("");
        }

        @Override
        public void onADLeftApplication() {

        }

        @Override
        public void onADClosed() {
            LogcatUtil.d(TAG, "onPageDismiss");
            if (listener == null) {
                return;
            }
            listener.onPageDismiss();
        }

        @Override
        public void onADOpened() {

        }

        @Override
        public void onNoAD(AdError adError) {
            disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
        }

        @Override
        public void onVideoCached() {

        }
    };

    @Override
    public void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-GDT-FullVideo", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        // Copies the source's adv_id and tagid and the error code, as strings, into ErrorInfo
        // before handing it to onFailed; adSource must be set when this runs.
        ErrorInfo info = new ErrorInfo();
        info.adv_id = adSource.adv_id + "";
        info.tagid = adSource.tagid;
        info.code = ydError.getCode() + "";
        info.msg = ydError.getMsg();
        onFailed(info);
    }

    @Override
    public void biddingResult(boolean isWin, int priceInCents, int category, int errorReason) {
        // Only client-side bid sources with a built ad send notifications; every other call is
        // ignored without feedback.
        if (adSource != null && iad != null && adSource.isC2SBidAd) {
            if (isWin) {
                iad.sendWinNotification(priceInCents);
            } else if (errorReason == 5 || errorReason >= 900) {
                iad.sendLossNotification(priceInCents, 1, "" + 3);
            } else if (errorReason == 2) {
                iad.sendLossNotification(priceInCents, 1, "" + 1);
            } else {
                iad.sendLossNotification(priceInCents, 1, "" + 2);
            }
        }
    }

    @Override
    public void handle() {
        // Returns without reporting or loading when the configuration is not ready.
        if (!isConfigDataReady()) {
            return;
        }

        Activity activityCtx = getActivity();
        // The application context serves only as a null check; the SDK itself receives
        // activityRef.get().
        Context context = activityCtx != null ? activityCtx.getApplicationContext() : null;


        if (context == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }
        // The request is reported and stamped before the SDK is initialised, so responseTime
        // includes initialisation and loading.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = DeviceUtil.getBootTime();
        GDTManagerHolder.init(activityRef.get(), adSource.app_id);
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                // Schedules message 0 on the bid timeout handler after adSource.timeout
                // milliseconds.
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            iad = new UnifiedInterstitialAD(activityRef.get(), adSource.tagid, adListener, null, adSource.token);
        } else {
            iad = new UnifiedInterstitialAD(activityRef.get(), adSource.tagid, adListener);
        }
        // The outcome arrives asynchronously through adListener, either onADReceive or onNoAD.
        iad.loadFullScreenAD();
        LogcatUtil.d("YdSDK-GDT-FullVideo", "load");
    }

    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        // isValid blocks showing an ad that never loaded or is no longer valid; that case reports
        // error code 400 through disposeError.
        if (iad != null && iad.isValid()) {
            iad.showFullScreenAD(getActivity());
            // Clearing the ready flag lets one loaded ad be shown only once.
            isVideoReady = false;
        } else {
            disposeError(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (iad != null) {
            iad.destroy();
            // After this, biddingResult and showRewardVideo fall into their null branches.
            iad = null;
        }
    }

    @Override
    public void resume() {

    }

    /**
     * Registers the adapter only if the SDK class resolves at runtime; when it does not, the
     * failure is only logged and the adapter stays unregistered.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.qq.e.ads.interstitial2.UnifiedInterstitialAD");
            // The registry key is the fixed prefix plus the network type, 13 here.
            adViewAdRegistry.registerClass("广点通_" + networkType(), GdtFullVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-GDT-FullVideo", "注册失败：" + e.getMessage());
        }
    }

    private static int networkType() {
        return 13;
    }
}
