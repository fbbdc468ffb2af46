/*
 * Adapts a banner unit from the third-party ad SDK to the AdViewBannerAdapter base class. load
 * registers the adapter only when the SDK's banner class is on the classpath. handle builds and
 * loads a UnifiedBannerView, and the listener routes SDK callbacks back into reporting and into
 * the base class's success, failure, click, exposure and close paths. The banner field is shared
 * by handle, the listener, biddingResult and destroy, so handle must create the view before
 * bidding results or receive callbacks can use it.
 */
package com.yd.saas.gdt;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

public class GdtBannerAdapter extends AdViewBannerAdapter {
    private static final String logTag = "YdSDK-GDT-Banner";
	private UnifiedBannerView banner;
	private long reqTime;
    
    /**
     * Probes for the SDK banner class by name first. If it is missing, the ClassNotFoundException
     * is swallowed and nothing is registered, so the adapter is simply unavailable.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.qq.e.ads.banner2.UnifiedBannerView");
            // The registry key is the fixed prefix followed by networkType(), so the prefix plus
            // 1.
            adViewAdRegistry.registerClass("广点通_" + networkType(), GdtBannerAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }

    private static int networkType() {
        return 1;
    }


    @Override
    public void handle() {
        if (isConfigDataReady()) {
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
            // Boot-time stamp that onADReceive subtracts from to fill adSource.responseTime.
            reqTime = DeviceUtil.getBootTime();
            GDTManagerHolder.init(getContext(), adSource.app_id);
            // SDK-bid sources arm the base class's timeout handler with adSource.timeout and pass
            // the bid token to the view constructor. Other sources use the plain constructor.
            if (adSource.isSDKBidAd) {
                isSdkBidAd = true;
                if (sdkBidTimeHandler != null) {
                    sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
                }
                banner = new UnifiedBannerView(activityRef.get(),
                        adSource.tagid,
                        bannerADListener,
                        null, adSource.token);
            } else {
                banner = new UnifiedBannerView(activityRef.get(),
                        adSource.tagid,
                        bannerADListener);
            }
            banner.setRefresh(0);
			banner.loadAD();
        }
    }

    @Override
    public void biddingResult(boolean status, int ecpm, int type, int code) {
        if (adSource != null && adSource.isC2SBidAd && banner != null) {
            if (status) {
                banner.sendWinNotification(ecpm);
            } else {
                if (code == 5 || code >= 900) {
                    banner.sendLossNotification(ecpm,1,"3");
                } else if (code == 2) {
                    banner.sendLossNotification(ecpm,1,"1");
                } else {
                    banner.sendLossNotification(ecpm,1,"2");
                }
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
		// The base destroy runs first, and the view is released only if handle created one.
		if(banner != null){
			banner.destroy();
		}
    }

    @Override
    public void resume() {

    }

    private UnifiedBannerADListener bannerADListener = new UnifiedBannerADListener() {
        @Override
        public void onADReceive() {
            LogcatUtil.d(logTag, "onADReceive");
            // Latency is the current boot time minus reqTime from handle, e.g. 1500 − 1200 = 300.
            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
			if(banner!=null){
				// For SDK-bid loads, the floor price is pushed to the view before success is
				// signalled. For client-side-bid sources, the view's eCPM becomes adSource.price
				// for the bidding step.
				if (isSdkBidAd) {
					banner.setBidECPM(adSource.bidfloor);
				}
				if (adSource != null && adSource.isC2SBidAd && banner != null) {
					adSource.price = banner.getECPM();
				}
				onYdAdSuccess(banner);
			}
        }

        @Override
        public void onNoAD(AdError error) {
            // The SDK error is converted to a YdError with the same code and message and routed
            // through disposeError.
            disposeError(new YdError(error.getErrorCode(), error.getErrorMsg()));
        }

        public void onADOpenOverlay() {
            LogcatUtil.d(logTag, "onADOpenOverlay");
        }

        @Override
        public void onADExposure() {
            LogcatUtil.d(logTag, "onADExposure");
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
            // Display is reported even with no listener attached; only the listener callback is
            // skipped.
            if (listener == null) return;
            listener.onAdExposure();
        }

        @Override
        public void onADClosed() {
            LogcatUtil.d(logTag, "onADClosed");
            if (listener == null) return;
            listener.onClosed();
        }

        @Override
        public void onADClicked() {
            LogcatUtil.d(logTag, "onADClicked");
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            onYdAdClick("");
        }

        @Override
        public void onADLeftApplication() {
            LogcatUtil.d(logTag, "onADLeftApplication");
        }

        public void onADCloseOverlay() {
            LogcatUtil.d(logTag, "onADCloseOverlay");
        }
    };

    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d(logTag, error.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }
}
