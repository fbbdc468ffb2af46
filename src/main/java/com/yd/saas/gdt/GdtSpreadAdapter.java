/*
 * Adapts a splash ad from the com.qq.e SDK to the AdViewSpreadAdapter contract. load registers the
 * class only when SplashAD can be loaded. handle reports the request, initialises the SDK, builds
 * a SplashAD with either the bidding or the plain constructor, and only fetches it.
 * GdtSplashADListener then reports the response and hands setAdView a callback that shows the ad
 * in the supplied container. No-ad results and timeouts both end in disposeError and onFailed, and
 * biddingResult later sends win or loss notices. reqTime is set in handle and read in onADLoaded
 * to measure response time.
 */
package com.yd.saas.gdt;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.util.SplashJumpViewUtils;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

public class GdtSpreadAdapter extends AdViewSpreadAdapter {
    private SplashAD splashAD;
    private long reqTime;

    /**
     * Class.forName throws when the SplashAD class is absent, so registration is skipped and only
     * a stack trace is printed.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        LogcatUtil.d("YdSDK-GDT-Spread", "load");
        try {
            Class.forName("com.qq.e.ads.splash.SplashAD");
            adViewAdRegistry.registerClass("广点通_" + networkType(), GdtSpreadAdapter.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * With this value the registration key built in load is "广点通_7".
     */
    private static int networkType() {
        return 7;
    }

    /**
     * 竞价结果回传
     *
     * @param isBidWin      竞价结果 true为竞价成功
     * @param highestPrice  第一名媒体的出价 如果竞价失败 必传
     * @param secondPrice   第二名媒体的出价 如果竞价失败 必传
     * @param lossNotice        广告方返回媒体竞价失败的原因
     */
    @Override
    public void biddingResult(boolean isBidWin, int highestPrice, int secondPrice, int lossNotice) {
        // Notices are sent only for C2S bid sources with a fetched ad; after destroy nulls
        // splashAD, nothing is sent. Loss codes map to reasons as 5 or 900 and above to "3", 2 to
        // "1", and any other code to "2"; for example, lossNotice 901 sends "3".
        if (adSource != null && adSource.isC2SBidAd) {
            if (splashAD != null) {
                if (isBidWin) {
                    splashAD.sendWinNotification(highestPrice);
                } else {
                    if (lossNotice == 5
                            || lossNotice >= 900) {
                        splashAD.sendLossNotification(highestPrice, 1, "3");
                    } else if (lossNotice == 2) {
                        splashAD.sendLossNotification(highestPrice, 1, "1");
                    } else {
                        splashAD.sendLossNotification(highestPrice, 1, "2");
                    }
                }
            }
        }
    }

    @Override
    public void destroy() {
        // Clearing splashAD makes biddingResult and the show callback in onADLoaded skip the ad
        // from here on.
        super.destroy();
        this.splashAD = null;
    }

    @Override
    public void disposeError(YdError error) {
        // Copies the SDK error's code and message, plus the source's adv_id and tagid, into an
        // ErrorInfo before passing it to onFailed.
        LogcatUtil.d("YdSDK-GDT-Spread", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-GDT-Spread", "handle");
        if (!isConfigDataReady()) {
            return;
        }
        //上报请求
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        // Stops quietly, with no failure callback, when there is no context or activity, though
        // the request has already been reported.
        final Context context = getContext();
        Activity activity = getActivity();
        if (context == null || activity == null) {
            return;
        }
        //请求初始化
        GDTManagerHolder.init(context, adSource.app_id);
        reqTime = DeviceUtil.getBootTime();
        // The bidding path arms sdkBidTimeHandler with message 0 after adSource.timeout ms and
        // passes 5000 and the bid token to the SplashAD constructor.
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            //初始化竞价系统
            if (sdkBidTimeHandler != null) {
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            splashAD = new SplashAD(activity, adSource.tagid, new GdtSplashADListener(), 5000, adSource.token);
        } else {
            splashAD = new SplashAD(activity, adSource.tagid, new GdtSplashADListener());
        }
        // Only fetches the ad, so nothing is shown until the setAdView callback built in
        // onADLoaded calls showAd.
        splashAD.fetchAdOnly();
    }

    @Override
    public void requestTimeout() {
        // A fill timeout is reported as an ordinary failure through disposeError, with a timeout
        // message.
        super.requestTimeout();
        //填充超时
        disposeError(new YdError("拉取广告时间超时"));
    }

    @Override
    public void resume() {

    }

    /**
     * Maps SDK splash events to reports and to the adapter's listener; exposure and tick events
     * are only logged.
     */
    public class GdtSplashADListener implements SplashADListener {

        @Override
        public void onADClicked() {
            LogcatUtil.d("YdSDK-GDT-Spread", "onADClicked");
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            // The click is reported first, then forwarded through onYdAdClick with an empty
            // string.
            onYdAdClick("");
        }

        @Override
        public void onADDismissed() {
            LogcatUtil.d("YdSDK-GDT-Spread", "onADDismissed");
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onADExposure() {
            LogcatUtil.d("YdSDK-GDT-Spread", "onADExposure");
        }

        @Override
        public void onADLoaded(long expireTimestamp) {
            // Response time is boot time now minus reqTime from handle; for example, 1000 at
            // request and 1350 here gives 350.
            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
            LogcatUtil.d("YdSDK-GDT-Spread", "onADLoaded:" + expireTimestamp);
            if (adSource != null && splashAD != null) {
                if (isSdkBidAd) {
                    // The bid floor is set only for SDK bidding, and for C2S bidding the ad's eCPM
                    // is stored as the source price.
                    splashAD.setBidECPM(adSource.bidfloor);
                }
                if (adSource.isC2SBidAd) {
                    adSource.price = splashAD.getECPM();
                }
            }
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            final long deadline = expireTimestamp;
            // Showing is deferred until the base class supplies a container view through
            // AdViewLoadListener.
            setAdView(null, new AdViewLoadListener() {
                @Override
                public void AdViewLoad(ViewGroup view) {
                    // The ad is shown only while SystemClock.elapsedRealtime() is below the
                    // expireTimestamp passed to onADLoaded; otherwise the callback does nothing.
                    if (SystemClock.elapsedRealtime() < deadline) {
                        if (splashAD != null && view != null) {
                            splashAD.showAd(view);
                            // When the source's skip value is "A", the jump view inside the
                            // container is hidden after showing.
                            if (adSource.skip.equals("A")) {
                                SplashJumpViewUtils.hideJumpView(view);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onADPresent() {
            LogcatUtil.d("YdSDK-GDT-Spread", "onADPresent");
            if (listener != null) {
                // The display is signalled to the listener before it is reported.
                listener.onAdDisplay(adSource);
            }
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        }

        @Override
        public void onADTick(long millisUntilFinished) {
            LogcatUtil.d("YdSDK-GDT-Spread", "onADTick:" + millisUntilFinished);
        }

        @Override
        public void onNoAD(AdError error) {
            LogcatUtil.d("YdSDK-GDT-Spread", "onNoAD:" + error.getErrorCode() + "_" + error.getErrorMsg());
            // Converts the SDK AdError into a YdError so it takes the same failure path as a
            // timeout.
            disposeError(new YdError(error.getErrorCode(), error.getErrorMsg()));
        }
    }
}
