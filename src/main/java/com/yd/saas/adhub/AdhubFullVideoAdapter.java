/*
 * Wraps the fusion SDK full-screen video ad for AdViewFullVideoAdapter, registered under
 * "ADHUB_13". handle() reports the request, requires an activity, initialises the SDK, creates
 * mFullScreenVideoAd with a listener and starts loading. The listener turns SDK events into report
 * calls, onYdAdSuccess, failures through disposeError, and listener callbacks. showRewardVideo()
 * is the later step that plays the loaded ad, so it has effect only after a successful load.
 * destroy() releases the SDK object and clears the field.
 */
package com.yd.saas.adhub;

import android.app.Activity;
import android.os.Build;

import com.beizi.fusion.FullScreenVideoAd;
import com.beizi.fusion.FullScreenVideoAdListener;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.interfaces.AdViewListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class AdhubFullVideoAdapter extends AdViewFullVideoAdapter {

    private FullScreenVideoAd mFullScreenVideoAd;
    /**
     * Captured just before the SDK request, so onAdLoaded can store the elapsed boot time as
     * adSource.responseTime.
     */
    private long reqTime;

    public static void load(AdViewAdRegistry registry) {
        try {
            Class.forName("com.beizi.fusion.FullScreenVideoAd");
            registry.registerClass("ADHUB_" + networkType(), AdhubFullVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            // A missing SDK only prints the stack trace and leaves the class unregistered.
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mFullScreenVideoAd != null) {
            mFullScreenVideoAd.destroy();
            mFullScreenVideoAd = null;
        }
    }

    @Override
    public void disposeError(YdError e) {
        LogcatUtil.d("YdSDK-ADHUB-FullVideo" + e.toString());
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

        Activity context = getActivity();
        Activity currentAct = getActivity();
        // When no activity is available, handle returns after the request report and makes no
        // failure callback.
        if(context == null || currentAct == null ){
            return;
        }
        AdhubAdManagerHolder.init(context, adSource.app_id);
        reqTime = DeviceUtil.getBootTime();
        mFullScreenVideoAd = new FullScreenVideoAd(getActivity(), adSource.tagid, new FullScreenVideoAdListener() {
            @Override
            public void onAdClick() {
                LogcatUtil.d("YdSDK-ADHUB-FullVideo", "onAdClicked");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");

            }

            @Override
            public void onAdClosed() {
                LogcatUtil.d("YdSDK-ADHUB-FullVideo", "onPageDismiss");
                if (listener != null) {
                    listener.onPageDismiss();
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                LogcatUtil.d("YdSDK-ADHUB-FullVideo", "onAdFailed errorCode:" + errorCode);
                // The SDK's numeric error code is carried in the YdError and ends up, as a string,
                // in ErrorInfo.code through disposeError.
                disposeError(new YdError(errorCode, "onAdFailed"));

            }

            @Override
            public void onAdLoaded() {
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid , adSource);
                onYdAdSuccess();

            }

            @Override
            public void onAdShown() {
                LogcatUtil.d("YdSDK-ADHUB-FullVideo", "onAdShow");
                ReportHelper.getInstance().reportDisplay(key, uuid , adSource);
                if (listener == null) {
                    return;
                }
                // The SDK's show event is passed to the listener as the start of video playback.
                listener.onVideoPlayStart();
            }
        }, 5000L);
        mFullScreenVideoAd.setAdVersion(1);
        mFullScreenVideoAd.loadAd();

    }

    @Override
    public void showRewardVideo() {
        LogcatUtil.d("YdSDK-ADHUB-FullVideo", "showInterstitialAd");
        super.showRewardVideo();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Activity.isDestroyed exists only from API 17, so older devices check isFinishing
        // instead; either state stops the show.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }

        // Shows only an ad the SDK reports as loaded, then clears isVideoReady so the same load is
        // not shown twice; otherwise the listener receives a YdError.
        if (mFullScreenVideoAd != null && mFullScreenVideoAd.isLoaded()) {
            mFullScreenVideoAd.showAd(getActivity());
            isVideoReady = false;
        }else {
            AdViewListener listener = this.listener;
            if (listener != null) {
                listener.onAdFailed(new YdError("成功加载广告后再进行广告展示"));
            }
        }

    }


    private static int networkType() {
        return 13;
    }

    @Override
    public void resume() {

    }

    @Override
    public void biddingResult(boolean isSuccess, int secondPrice, int priceLevel, int lossReason) {

    }
}
