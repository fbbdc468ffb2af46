/*
 * Loads and shows a GDT unified interstitial ad in windowed form through the
 * AdViewInterstitialAdapter contract. handle() reports the request, stamps the boot time,
 * initialises the SDK and builds the ad, with a bid token and timeout message for SDK-bid sources
 * or plainly otherwise, then calls loadAD. The listener splits the load in two: onADReceive
 * captures the price and reports the response, while success is signalled only from
 * onRenderSuccess, which also marks the ad ready. Either show method displays the ad and clears
 * the ready flag. biddingResult sends win or loss notices for client-side bid sources, and destroy
 * releases the ad.
 */
package com.yd.saas.gdt;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

public class GdtInterstitialAdapter extends AdViewInterstitialAdapter {
    /**
     * Boot-time stamp from handle(), used in onADReceive to compute the response time.
     */
    private long reqTime;
    /**
     * Null before handle() and after destroy(); the show and bid methods test it before use.
     */
    private UnifiedInterstitialAD iad;

    private UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

        @Override
        public void onADReceive() {
            // For client-side bid sources the SDK eCPM becomes the auction price, and for SDK-bid
            // sources the floor is passed back as the bid eCPM.
            if (adSource != null && iad != null) {
                if (adSource.isC2SBidAd) {
                    adSource.price = iad.getECPM();
                }
                if (isSdkBidAd) {
                    iad.setBidECPM(adSource.bidfloor);
                }
            }
            // Receiving only reports the response; the caller is not told of success until
            // rendering finishes.
            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
        }

        @Override
        public void onRenderSuccess() {
            // The ready flag is set before onYdAdSuccess so the ad already counts as ready when
            // success is reported.
            isIntersReady = true;
            onYdAdSuccess();
        }

        @Override
        public void onRenderFail() {
            disposeError(new YdError(-1, "GDT Interstitial onRenderFail"));
        }

        @Override
        public void onADExposure() {
            // The display report is sent whether or not a listener is attached.
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
            if (listener == null) {
                return;
            }
            listener.onAdDisplay();
        }

        @Override
        public void onADClicked() {
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            onYdAdClick("");
        }

        @Override
        public void onADLeftApplication() {

        }

        @Override
        public void onADClosed() {
            if (listener == null) {
                return;
            }
            listener.onAdClosed();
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
    public void handle() {
        // Returns without reporting when the configuration is not ready.
        if (!isConfigDataReady()) {
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        // Stamped before SDK initialisation, so the measured response time includes init and load.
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
        // Results arrive asynchronously through adListener: receive, then render success or
        // failure, or onNoAD.
        iad.loadAD();
    }

    @Override
    public void disposeError(YdError ydError) {
        LogcatUtil.d("interstitial-error-gdt" + " ==== " + ydError.toString());
        // Turns the error into ErrorInfo with the source's adv_id, tagid and code as strings;
        // adSource must be non-null here.
        ErrorInfo info = new ErrorInfo();
        info.adv_id = adSource.adv_id + "";
        info.tagid = adSource.tagid;
        info.code = ydError.getCode() + "";
        info.msg = ydError.getMsg();
        onFailed(info);
    }

    @Override
    public void biddingResult(boolean isWin, int priceInCents, int category, int errorReason) {
        // Only client-side bid sources with a built ad send notifications.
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
    public void showInterstitialAd() {
        super.showInterstitialAd();
        // Shows without an explicit activity and clears the ready flag; if the ad was never built,
        // nothing happens and no error is reported.
        if (iad != null) {
            iad.show();
            isIntersReady = false;
        }
    }

    @Override
    public void showInterstitialAd(Activity activity) {
        // Needs both a built ad and a non-null activity; otherwise the call is silently dropped.
        if (iad != null && activity != null) {
            iad.show(activity);
            isIntersReady = false;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (iad != null) {
            iad.destroy();
            // Nulling the field sends later show and bid calls into their guarded no-op paths.
            iad = null;
        }
    }

    @Override
    public void resume() {
    }

    /**
     * Registers only when the SDK class can be loaded at runtime; otherwise it prints the stack
     * trace and leaves the adapter unregistered.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.qq.e.ads.interstitial2.UnifiedInterstitialAD");
            adViewAdRegistry.registerClass("广点通_" + networkType(), GdtInterstitialAdapter.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static int networkType() {
        // Network type appended to the registry key prefix, giving a key ending in 2.
        return 2;
    }
}
