/*
 * Drives the fusion SDK splash ad for AdViewSpreadAdapter, registered under "ADHUB_7". handle()
 * initialises the SDK, reports the request, creates mSplashAd and loads it at a size derived from
 * acceptedSize and screenPercentage. When the ad loads, onYdAdSuccess is not called; instead
 * onAdLoaded asks the base class for a container through setAdView and shows the splash in it.
 * Display is reported to ReportHelper and the listener only when the SDK fires onAdShown.
 */
package com.yd.saas.adhub;

import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class AdhubSpreadAdapter extends AdViewSpreadAdapter {

    private SplashAd mSplashAd;
    private long reqTime;

    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-ADHUB-Spread","load");
        try {
            Class.forName("com.beizi.fusion.SplashAd");
            registry.registerClass("ADHUB_" + networkType(), AdhubSpreadAdapter.class);
        } catch (ClassNotFoundException e) {
            // Registration failure is logged together with the exception message before the stack
            // trace is printed.
            LogcatUtil.d("YdSDK-ADHUB-Spread","注册失败："+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the reference after base cleanup. The container callback checks mSplashAd, so a
        // container that arrives after destroy leads to a failure callback instead of a show.
        if (mSplashAd != null) {
            mSplashAd = null;
        }
    }

    @Override
    public void disposeError(YdError e) {
        // Logs a new YdError rebuilt from e's code and message.
        LogcatUtil.d("YdSDK-ADHUB-Spread","disposeError: " + new YdError(e.getCode(), e.getMsg()));
        ErrorInfo error = new ErrorInfo();
        error.adv_id = adSource.adv_id + "";
        error.tagid = adSource.tagid;
        error.code = e.getCode() + "";
        error.msg = e.getMsg();
        onFailed(error);
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-ADHUB-Spread","handle");
        if (!isConfigDataReady()) return;
        // Checked before init and the request report, so a missing context leaves nothing
        // reported.
        if (getContext() == null){
            return;
        }
        AdhubAdManagerHolder.init(getContext(), adSource.app_id);
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = DeviceUtil.getBootTime();
        mSplashAd = new SplashAd(getActivity(), null, adSource.tagid, new AdListener() {
            @Override
            public void onAdClicked() {
                LogcatUtil.d("YdSDK-ADHUB-Spread", "onAdClicked");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onAdClosed() {
                LogcatUtil.d("YdSDK-ADHUB-Spread", "onAdClosed");
                if (listener != null){
                    listener.onAdClose();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                LogcatUtil.d("YdSDK-ADHUB-Spread", "onAdFailedToLoad code:" + i);
                disposeError(new YdError("loadSplashError:" + i));
            }

            @Override
            public void onAdLoaded() {
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                LogcatUtil.d("YdSDK-ADHUB-Spread", "onSplashScreenAdLoad");
                ReportHelper.getInstance().reportResponse(key, uuid , adSource);
                // The base class delivers the container through AdViewLoad; a null container, or a
                // splash already released by destroy, reaches the listener as a failure.
                setAdView(null, new AdViewSpreadAdapter.AdViewLoadListener() {
                    @Override
                    public void AdViewLoad(ViewGroup viewGroup) {
                        if (viewGroup != null && mSplashAd != null) {
                            mSplashAd.show(viewGroup);
                        } else {
                            if (listener != null) {
                                listener.onAdFailed(new YdError("Ad container is null"));
                            }
                        }
                    }
                });

            }

            @Override
            public void onAdShown() {
                LogcatUtil.d("YdSDK-ADHUB-Spread", "onShowSuccessed");
                if (listener != null){
                    listener.onAdDisplay(adSource);
                }
                ReportHelper.getInstance().reportDisplay(key, uuid , adSource);

            }

            @Override
            public void onAdTick(long l) {

            }
        },5000L);

        // acceptedSize holds width then height in pixels; non-positive values are replaced below
        // where possible, before conversion to dp.
        int width = acceptedSize[0];
        int height = acceptedSize[1];
        if (width <= 0){
            width = DeviceUtil.getMobileWidth();
        }
        if (height <= 0){
            // Height is derived only for a percentage above 0.75 and at most 1.0; for example,
            // 0.85 on a 2000 px screen gives 1700 px. Otherwise a non-positive height is passed on
            // unchanged.
            if (screenPercentage > 0.75 && screenPercentage <= 1.0F) {
                height = (int) (DeviceUtil.getMobileHeight() * screenPercentage);
            }
        }
        // 单位：dp
        mSplashAd.loadAd(DeviceUtil.px2dip(width), DeviceUtil.px2dip(height));
    }

    @Override
    public void resume() {

    }

    private static int networkType() {
        return 7;
    }

    @Override
    public void biddingResult(boolean isSuccess, int secondPrice, int priceLevel, int lossReason) {

    }
}
