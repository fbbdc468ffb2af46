/*
 * Connects the fusion SDK interstitial ad to AdViewInterstitialAdapter under the registry key
 * "ADHUB_2". handle() needs both a context and an activity, initialises the SDK, creates
 * mInterstitialAd and loads it. onAdLoaded sets isIntersReady and reports success, and either
 * showInterstitialAd overload later shows the ad and clears that flag. Clicks, shows and closes go
 * to ReportHelper and the inherited listener. Failures go through disposeError, which builds an
 * ErrorInfo for onFailed.
 */
package com.yd.saas.adhub;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.beizi.fusion.InterstitialAd;
import com.beizi.fusion.InterstitialAdListener;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class AdhubInterstitialAdapter extends AdViewInterstitialAdapter {

    private InterstitialAd mInterstitialAd;
    /**
     * Boot time at request start; onAdLoaded turns the difference into adSource.responseTime.
     */
    private long reqTime;

    public static void load(AdViewAdRegistry registry) {
        try {
            Class.forName("com.beizi.fusion.InterstitialAd");
            registry.registerClass("ADHUB_" + networkType(), AdhubInterstitialAdapter.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
    }

    @Override
    public void disposeError(YdError e) {
        // The tag and the error text are joined into a single argument here, unlike the
        // two-argument log calls elsewhere.
        LogcatUtil.d("YdSDK-ADHUB-Interstitial" + e.toString());
        ErrorInfo error = new ErrorInfo();
        error.adv_id = adSource.adv_id + "";
        error.tagid = adSource.tagid;
        error.code = e.getCode() + "";
        error.msg = e.getMsg();
        onFailed(error);
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) return;

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        Context context = getContext();
        Activity currentAct = getActivity();
        // Either value missing ends handle after the request report and does not call onFailed.
        if (context == null || currentAct == null){
            return;
        }

        AdhubAdManagerHolder.init(getContext(), adSource.app_id);
        reqTime = DeviceUtil.getBootTime();
        mInterstitialAd = new InterstitialAd(getActivity(), adSource.tagid, new InterstitialAdListener() {
            @Override
            public void onAdClick() {
                LogcatUtil.d("YdSDK-ADHUB-Interstitial", "onAdClicked");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");

            }

            @Override
            public void onAdClosed() {
                LogcatUtil.d("YdSDK-ADHUB-Interstitial", "onPageDismiss");
                if (listener != null) {
                    listener.onAdClosed();
                }

            }

            @Override
            public void onAdFailed(int errorCode) {
                LogcatUtil.d("YdSDK-ADHUB-Interstitial", "onAdFailed errorCode:" + errorCode);
                disposeError(new YdError(errorCode, "InterstitialAd onAdFailed"));

            }

            @Override
            public void onAdLoaded() {
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid , adSource);
                // The flag is set before onYdAdSuccess, so anything that reacts to success already
                // sees the ad as ready.
                isIntersReady = true;
                onYdAdSuccess();

            }

            @Override
            public void onAdShown() {
                LogcatUtil.d("YdSDK-ADHUB-Interstitial", "onAdShow");
                ReportHelper.getInstance().reportDisplay(key, uuid , adSource);
                if (listener == null) {
                    return;
                }
                listener.onAdDisplay();
            }
        }, 5000L);
        mInterstitialAd.setAdVersion(1);
        mInterstitialAd.loadAd();

    }


    /**
     * Shows in the adapter's own activity after the base-class step. It does nothing if that
     * activity is null, destroyed or finishing, or if the ad has not loaded.
     */
    @Override
    public void showInterstitialAd() {
        LogcatUtil.d("YdSDK-ADHUB-Interstitial", "showInterstitialAd");
        super.showInterstitialAd();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // isDestroyed is available only from API 17, so older versions fall back to isFinishing.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.showAd(getActivity());
            LogcatUtil.d("YdSDK-ADHUB-Interstitial", "showAd");
            // Clearing the flag after showAd marks this load as used; a new handle() call is
            // needed before the next show.
            isIntersReady = false;
        }
    }

    /**
     * Runs the same guards and show as the no-argument form, but in the caller's activity and
     * without calling super.showInterstitialAd.
     */
    @Override
    public void showInterstitialAd(Activity activity) {
        LogcatUtil.d("YdSDK-ADHUB-Interstitial", "showInterstitialAd activity");
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.showAd(activity);
            LogcatUtil.d("YdSDK-ADHUB-Interstitial", "showAd");
            isIntersReady = false;
        }

    }



    private static int networkType() {
        return 2;
    }

    @Override
    public void resume() {

    }

    @Override
    public void biddingResult(boolean isSuccess, int secondPrice, int priceLevel, int lossReason) {

    }
}
