/*
 * Shows a splash ad from the S2S SDK through the base spread adapter. load registers the class
 * only if SplashAd can be found. handle optionally arms a main-thread timeout for API bid ads,
 * reports the request and builds a SplashAd inside the spread manager's container, with this
 * object as its callback listener. The SDK then calls back here: onNativeAdReceived keeps the ad
 * info list for biddingResult, and onAdViewReceived cancels the timeout, records the response time
 * and passes the view to setAdView. Exposure, click and close callbacks report and forward to the
 * listener.
 */
package com.yd.saas.s2s;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.manager.AdViewSpreadManager;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.SplashAd;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;

import java.util.List;

public class S2SSplashAdapter extends AdViewSpreadAdapter implements OnYqAdListener {
    private SplashAd splashAd;
    /**
     * Replaced on each onNativeAdReceived call; biddingResult reports every entry in it.
     */
    private List<AdInfoPoJo> adInfoList;

    private int timeoutWhat = 0;
    // Reports a timeout when an API bid ad does not answer in time
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (timeoutWhat == msg.what) {
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };
    /**
     * Boot time taken when the SplashAd is built; onAdViewReceived subtracts it to get
     * responseTime.
     */
    private long requestTime;

    private static int getAdType() {
        return 7;
    }

    /**
     * If SplashAd is not on the classpath, the stack trace is printed and "s2s_7" is left
     * unregistered.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.yd.saas.s2s.sdk.ad.SplashAd");
            adViewAdRegistry.registerClass("s2s_" + getAdType(), S2SSplashAdapter.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry receives winnerPrice and one report, so a win at 800 with two entries sends two
     * success reports, each priced 800. A null or empty list sends nothing.
     */
    @Override
    public void biddingResult(boolean isWin, int winnerPrice, int lossReason, int adnId) {
        if (null == adInfoList || adInfoList.size() == 0) {
            return;
        }
        if (isWin) {
            for (AdInfoPoJo adInfo : adInfoList) {
                adInfo.price = winnerPrice;
                CommReportHelper.getInstance().reportApiBidSuccess(adInfo);
            }
        } else {
            for (AdInfoPoJo adInfo : adInfoList) {
                adInfo.price = winnerPrice;
                CommReportHelper.getInstance().reportApiBidFail(adInfo);
            }
        }
    }

    /**
     * Removing the timeout keeps it from failing an adapter that has already been torn down.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (null != timeoutHandler) {
            timeoutHandler.removeMessages(timeoutWhat);
        }
        if (null != splashAd) {
            splashAd.destroy();
        }
    }

    /**
     * Copies adSource's adv_id and tagid into the ErrorInfo, so adSource must be set before any
     * error path runs.
     */
    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-S2S-Spread", "disposeError, " + error.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    /**
     * A missing listener is only logged here, with no failure callback, unlike the reward video
     * adapter.
     */
    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-S2S-Spread", "handle");
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }
        // The timeout is armed before the context check, so it fires even when no SplashAd is
        // built.
        if (adSource.isApiBidAd) {
            isApiBidAd = true;
            if (null != timeoutHandler) {
                timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, adSource.timeout);
            }
        }
        Context context = getContext();
        if (context != null) {
            requestTime = DeviceUtil.getBootTime();
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
            // There is no separate load call; the SplashAd receives adSource, the container and
            // this listener at construction. adViewManagerReference must hold an
            // AdViewSpreadManager for the cast.
            splashAd = new SplashAd(adSource, context, key, uuid, ((AdViewSpreadManager) adViewManagerReference.get()).viewGroup, this);
        }
    }

    /**
     * Display is reported before the listener check, so it is counted even with no listener.
     */
    @Override
    public void onADExposure() {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener != null) {
            listener.onAdDisplay(adSource);
        }
    }

    /**
     * The deep link is passed through to onYdAdClick after the click is reported.
     */
    @Override
    public void onAdClick(String deepLinkURL) {
        LogcatUtil.d("YdSDK-S2S-Spread", "onAdClick");
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
        onYdAdClick(deepLinkURL);
    }

    @Override
    public void onAdClose(View view) {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * The timeout is removed first so the request is not failed twice.
     */
    @Override
    public void onAdFailed(S2SYdError s2SYdError) {
        if (null != timeoutHandler) {
            timeoutHandler.removeMessages(timeoutWhat);
        }
        disposeError(new YdError(s2SYdError.getCode(), s2SYdError.getMsg()));
    }

    @Override
    public void onAdViewReceived(View view) {
        if (null != timeoutHandler) {
            timeoutHandler.removeMessages(timeoutWhat);
        }
        LogcatUtil.d("YdSDK-S2S-Spread", "onAdViewReceived");
        adSource.responseTime = DeviceUtil.getBootTime() - requestTime;
        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
        // The load listener does nothing; success is left to setAdView.
        setAdView(view, new AdViewSpreadAdapter.AdViewLoadListener() {
            @Override
            public void AdViewLoad(ViewGroup vg) {

            }
        });
    }

    /**
     * Only the first entry decides creative_id, and only when its cid is non-empty.
     */
    @Override
    public void onNativeAdReceived(List<AdInfoPoJo> adInfoPoJoList) {
        LogcatUtil.d("YdSDK-S2S-Spread", "onNativeAdReceived");
        adInfoList = adInfoPoJoList;
        if (adInfoList != null && adInfoList.size() > 0 && adInfoList.get(0) != null && adInfoList.get(0).creative != null && !TextUtils.isEmpty(adInfoList.get(0).creative.cid)) {
            adSource.creative_id = adInfoList.get(0).creative.cid;
        }
    }

    /**
     * Before handle builds splashAd, the setting is logged and dropped.
     */
    @Override
    public void setSoundEnable(boolean isSoundEnable) {
        LogcatUtil.d("YdSDK-S2S-Spread", "setSoundEnable:" + isSoundEnable);
        if (null != splashAd) {
            splashAd.setSoundEnable(isSoundEnable);
        }
    }

}
