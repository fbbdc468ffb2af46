/*
 * Loads template ads from the S2S SDK through the base template adapter. load registers the class
 * only if S2STemplateAD can be found. handle checks the listener and activity reference,
 * optionally arms a main-thread timeout for API bid ads, and calls requestAd. requestAd reports
 * the request and loads with the adapter's width, height and adSource's template type, handling
 * every SDK callback in an anonymous OnYqAdListener. A received view is wrapped in a one-element
 * list for onYdAdSuccess, and the ad info list is kept for biddingResult.
 */
package com.yd.saas.s2s;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.template.S2STemplateAD;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;

import java.util.ArrayList;
import java.util.List;

public class S2STemplateAdapter extends AdViewTemplateAdapter {
    /**
     * Set from onNativeAdReceived inside requestAd's listener; biddingResult reports each entry.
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
     * Boot time taken in requestAd; onAdViewReceived subtracts it to get responseTime.
     */
    private long requestTime;

    private static int getAdType() {
        return 10;
    }

    /**
     * A missing SDK class is swallowed without a stack trace, leaving "s2s_10" unregistered.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        LogcatUtil.d("YdSDK-S2S-Template", "load");
        try {
            Class.forName("com.yd.saas.s2s.sdk.ad.template.S2STemplateAD");
            adViewAdRegistry.registerClass("s2s_" + getAdType(), S2STemplateAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }


    /**
     * Each entry is given winnerPrice and reported once, so a loss at 500 with three entries sends
     * three fail reports priced 500. A null or empty list sends nothing.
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
     * The timeout is removed before super.destroy so it cannot call disposeError during or after
     * teardown.
     */
    @Override
    public void destroy() {
        if (null != timeoutHandler) {
            timeoutHandler.removeMessages(timeoutWhat);
        }
        super.destroy();
    }

    /**
     * Builds an ErrorInfo from adSource's adv_id and tagid plus the error's code and message, then
     * passes it to onFailed.
     */
    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-S2S-Template", "disposeError, " + error.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    /**
     * A missing activity reference goes straight to listener.onAdFailed rather than through
     * disposeError and onFailed.
     */
    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-S2S-Template", "handle");
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }
        if (activityRef == null) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return;
        }
        // The timeout is armed before requestAd, so adSource.timeout spans the whole request.
        if (adSource.isApiBidAd) {
            isApiBidAd = true;
            if (null != timeoutHandler) {
                timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, adSource.timeout);
            }
        }
        requestAd();
    }

    /**
     * The request report carries adCount, and timing starts before the SDK object is built.
     */
    private void requestAd() {
        requestTime = DeviceUtil.getBootTime();
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        // All SDK callbacks for this request arrive through this anonymous listener.
        S2STemplateAD s2sTemplateAd = new S2STemplateAD(activityRef.get(), key, uuid, new OnYqAdListener() {
            @Override
            public void onADExposure() {
                LogcatUtil.d("YdSDK-S2S-Template", "onADExposure");
                // Display is reported even when no listener is attached.
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null) {
                    return;
                }
                // Index 0 because success always delivers a one-element view list.
                listener.onAdShow(0);
            }

            @Override
            public void onAdClick(String deepLinkURL) {
                LogcatUtil.d("YdSDK-S2S-Template", "onAdClick");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                if (listener == null) {
                    return;
                }
                // Index 0 matches the single view passed to onYdAdSuccess.
                listener.onAdClick(0, deepLinkURL);
            }

            @Override
            public void onAdClose(View view) {
                if (listener == null) {
                    return;
                }
                listener.onClosed(view);
            }

            @Override
            public void onAdFailed(S2SYdError s2SYdError) {
                // The timeout is removed first so the request is not failed twice.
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
                // Response time and the response report are recorded even when the view is null.
                adSource.responseTime = DeviceUtil.getBootTime() - requestTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // A null view ends here and is reported as a failure.
                if (view == null) {
                    disposeError(new YdError(0, "无模板广告"));
                    return;
                }
                // A single view is wrapped because onYdAdSuccess takes a list.
                List adapterViewList = new ArrayList();
                adapterViewList.add(view);
                onYdAdSuccess(adapterViewList);
            }

            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> adInfoPoJoList) {
                LogcatUtil.d("YdSDK-S2S-Template", "onNativeAdReceived");
                adInfoList = adInfoPoJoList;
                // creative_id is taken from the first entry only, and only when its cid is
                // non-empty.
                if (adInfoList != null && adInfoList.size() > 0 && adInfoList.get(0) != null && adInfoList.get(0).creative != null && !TextUtils.isEmpty(adInfoList.get(0).creative.cid)) {
                    adSource.creative_id = adInfoList.get(0).creative.cid;
                }
            }

        });
        // width and height come from the adapter; the template type comes from adSource.
        s2sTemplateAd.loadAd(adSource, width, height, adSource.s2sTemplateType);
    }
}
