/*
 * Adapts the fusion SDK's banner ad to the AdViewBannerAdapter contract. load() registers the
 * class under "ADHUB_1" only when the SDK class is on the classpath. handle() initialises the SDK,
 * builds a FrameLayout container and starts a load, and the SDK listener turns click, load,
 * failure, show and close events into report calls and inherited callbacks. The banner and
 * container fields are shared between handle() and that listener, which hands rlContainer to
 * onYdAdSuccess once the ad has loaded. destroy() tears down the SDK banner and clears the field.
 */
package com.yd.saas.adhub;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.beizi.fusion.BannerAd;
import com.beizi.fusion.BannerAdListener;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class AdhubBannerAdapter extends AdViewBannerAdapter {

    /**
     * Set in handle() and cleared by destroy(); onAdLoaded checks it, so a load that finishes
     * after destroy does not report success.
     */
    private BannerAd banner;
    private FrameLayout rlContainer;
    /**
     * Boot time taken just before the SDK request; onAdLoaded subtracts it from the current boot
     * time to fill adSource.responseTime.
     */
    private long reqTime;
    public static void load(AdViewAdRegistry registry) {
        try {
            // Throws ClassNotFoundException when the SDK is absent, which skips registration
            // without any log.
            Class.forName("com.beizi.fusion.BannerAd");
            registry.registerClass("ADHUB_" + networkType(), AdhubBannerAdapter.class);
        } catch (ClassNotFoundException ex) {
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (banner != null){
            banner.destroy();
            banner = null;
        }
    }

    @Override
    public void disposeError(YdError e) {
        LogcatUtil.d("YdSDK-ADHUB-Banner", e.toString());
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
        reqTime = DeviceUtil.getBootTime();
        AdhubAdManagerHolder.init(getContext(), adSource.app_id);

        banner = new BannerAd(getActivity(), adSource.tagid, new BannerAdListener() {
            @Override
            public void onAdClick() {
                LogcatUtil.d("YdSDK-ADHUB-Banner", "onADClicked");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onAdLoaded() {
                LogcatUtil.d("YdSDK-ADHUB-Banner", "onADReceive");
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid , adSource);
                // The load can still finish without an activity; that case is turned into a
                // failure instead of a success.
                if (getActivity() == null ) {
                    disposeError(new YdError("need to pass in activity"));
                    return;
                }
                if (banner != null)
                    onYdAdSuccess(rlContainer);
            }

            @Override
            public void onAdFailed(int i) {
                disposeError(new YdError("onLoadFailed:" + i));
            }

            @Override
            public void onAdShown() {
                LogcatUtil.d("YdSDK-ADHUB-Banner", "onADExposure");
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);

                if (listener == null)return;
                listener.onAdExposure();
            }

            @Override
            public void onAdClosed() {
                LogcatUtil.d("YdSDK-ADHUB-Banner", "onADClosed");
                if (listener == null) return;
                listener.onClosed();
            }
        },5000L);

        // A non-positive width or height falls back to MATCH_PARENT (-1) or WRAP_CONTENT (-2), and
        // both are negative, so any such size takes the else branch below.
        int bannerW = width > 0 ? (int) width : ViewGroup.LayoutParams.MATCH_PARENT;
        int bannerH = height > 0 ? (int) height : ViewGroup.LayoutParams.WRAP_CONTENT;

        rlContainer = new FrameLayout(getContext());
        if (bannerW > 0 && bannerH > 0){
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(bannerW, bannerH);
            rlContainer.setLayoutParams(params);
            int dpWidth = DeviceUtil.px2dip(bannerW);
            int dpHeight = DeviceUtil.px2dip(bannerH);
            banner.loadAd(dpWidth,dpHeight,rlContainer);
        }else {
            // The fallback uses the full screen width at a 6.4:1 ratio: a 1080 px screen gives a
            // 168 px tall container ((int) 168.75), and the SDK receives the dp equivalents.
            int mobileWidth = DeviceUtil.getMobileWidth();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mobileWidth, (int) (mobileWidth / 6.4));
            rlContainer.setLayoutParams(params);
            banner.loadAd(DeviceUtil.px2dip(DeviceUtil.getMobileWidth()), Math.round(DeviceUtil.px2dip(DeviceUtil.getMobileWidth()) / 6.4), rlContainer);
        }
    }

    private static int networkType() {
        return 1;
    }

    @Override
    public void resume() {

    }

    @Override
    public void biddingResult(boolean isSuccess, int secondPrice, int priceLevel, int lossReason) {

    }
}
