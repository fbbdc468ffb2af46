/*
 * Wraps the S2S BannerView in the AdViewBannerAdapter flow, registering it as "s2s_1" when
 * BannerView is on the classpath. handle checks the listener and context, and arms a main-thread
 * timeout for API-bid sources. It then reports the request and builds a BannerView whose callbacks
 * cancel the timeout, report response, exposure and click, and forward the received view or an
 * error. biddingResult later uses the creatives captured by onNativeAdReceived to report a win or
 * loss for each one. destroy cancels any pending timeout and releases the view.
 */
package com.yd.saas.s2s;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.BannerView;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;

import java.util.List;

public class S2SBannerAdapter extends AdViewBannerAdapter {
    /**
     * Created in handle; destroyed and set to null in destroy.
     */
    private BannerView bannerView = null;
    /**
     * Only assigned in handle, where a zero width or height falls back to 640 or 100.
     */
    private int width,height;
    /**
     * Creatives delivered by onNativeAdReceived. If that callback never fires, this stays null and
     * biddingResult reports nothing.
     */
    private List<AdInfoPoJo> adInfoList;
    /**
     * Message code for the API-bid timeout; the same code is posted, removed and matched in
     * handleMessage.
     */
    private int timeoutWhat = 0;
    private long requestTime;

    private static int networkType() {
        return 1;
    }

    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.yd.saas.s2s.sdk.ad.BannerView");
            adViewAdRegistry.registerClass("s2s_" + networkType(), S2SBannerAdapter.class);
        } catch (ClassNotFoundException ignore) {
        }
    }

    @Override
    public void biddingResult(boolean isWin, int winPrice, int currentPrice, int highAdSourceUserPrice) {
        // Each creative gets winPrice before its report. For example, two creatives and winPrice
        // 300 send two reports, each with price 300.
        if (adInfoList != null && adInfoList.size() != 0) {
            if (isWin) {
                for (AdInfoPoJo adInfoPoJo : adInfoList) {
                    adInfoPoJo.price = winPrice;
                    CommReportHelper.getInstance().reportApiBidSuccess(adInfoPoJo);
                }
            } else {
                for (AdInfoPoJo adInfoPoJo : adInfoList) {
                    adInfoPoJo.price = winPrice;
                    CommReportHelper.getInstance().reportApiBidFail(adInfoPoJo);
                }
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Removing the pending timeout stops a late disposeError after the adapter is destroyed.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(timeoutWhat);
        }
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-S2S-Banner", error.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        // With no listener there is nowhere to deliver a failure, so nothing is requested and only
        // a log line is written.
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }
        if (getContext() == null) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return;
        }
        // Only API-bid sources get the timeout. If neither onAdViewReceived nor onAdFailed removes
        // it within adSource.timeout ms, handleMessage reports "api bid ad timeout".
        if (adSource.isApiBidAd) {
            isApiBidAd = true;
            if (timeoutHandler != null) {
                timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, adSource.timeout);
            }
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource,1);
        requestTime = DeviceUtil.getBootTime();//请求时间
        bannerView = new BannerView(getContext(), key, uuid, new OnYqAdListener() {
            @Override
            public void onAdFailed(S2SYdError error) {
                // Cancelling first stops the timeout from adding a second failure after this one.
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(timeoutWhat);
                }
                disposeError(new YdError(error.getCode(), error.getMsg()));
            }

            @Override
            public void onADExposure() {
                LogcatUtil.d("YdSDK-S2S-Banner", "onADExposure");
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null) return;
                listener.onAdExposure();
            }

            @Override
            public void onAdClick(String landingUrl) {
                LogcatUtil.d("YdSDK-S2S-Banner", "onADClicked");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onAdClose(View view) {
                LogcatUtil.d("YdSDK-S2S-Banner", "onADClosed");
                if (listener == null) return;
                listener.onClosed();
            }

            @Override
            public void onAdViewReceived(View view) {
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(timeoutWhat);
                }
                LogcatUtil.d("YdSDK-S2S-Banner", "onADReceive");
                // For example, a requestTime of 5000 and a callback at 5420 give 420 ms.
                adSource.responseTime = DeviceUtil.getBootTime()-requestTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // A null view still counts as a response for reporting, and is reported as a
                // failure.
                if (view != null) onYdAdSuccess(view);
                else disposeError(new YdError(110, "未能获取到广告信息"));
            }

            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> list) {
                // The list is kept as given, even null or empty, and is used later only by
                // biddingResult.
                adInfoList = list;
                //获取到首个创意的cid时记为creative_id
                if (list != null && list.size() > 0) {
                    // Only the first creative's non-empty cid is used; a null at any level leaves
                    // creative_id unchanged.
                    if (list.get(0) != null && list.get(0).creative != null) {
                        if (!TextUtils.isEmpty(list.get(0).creative.cid)) {
                            adSource.creative_id = list.get(0).creative.cid;
                        }
                    }
                }
            }
        });
        if (width == 0) width = 640;
        if (height == 0) height = 100;
        // The ad source is passed in with the size, after all callbacks have been wired up.
        bannerView.loadAd(width, height, adSource);
    }

    /**
     * Bound to the main looper, so the timeout runs on the UI thread whichever thread called
     * handle.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Messages with any other code are ignored.
            if (timeoutWhat == msg.what) {
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };

}
