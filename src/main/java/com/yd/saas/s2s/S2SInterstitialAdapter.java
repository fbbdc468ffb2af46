/*
 * Loads an interstitial ad through the InterstitialView SDK class and relays its events to the
 * listener registered with the ad manager, alongside request, response, display and click reports.
 * The manager calls initAdapter first, to bind the activity, key, uuid and listener, then handle
 * to start the request. For bid ads, handle also arms a main-thread timeout that a load callback
 * cancels. The first ad info received is kept for display and bid-outcome reports.
 * showInterstitialAd shows the loaded view only while the activity is still alive.
 */
package com.yd.saas.s2s;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.manager.AdViewInterstitialManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.InterstitialView;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;

import java.util.List;

public class S2SInterstitialAdapter extends AdViewInterstitialAdapter {
    /**
     * Gives the registry key "s2s_2" used in load.
     */
    private static int getPlatformId() {
        return 2;
    }

    private Activity activity;
    private InterstitialView interstitialView;
    private AdViewInterstitialListener listener;

    private AdInfoPoJo adInfo;

    /**
     * Zero is both the message what that is posted and the value that handleMessage matches, so
     * only this adapter's timeout message triggers the error path.
     */
    private int timeoutMsgId = 0;
    private long requestStartTime;

    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (timeoutMsgId == msg.what) {
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };

    /**
     * @param success    true： 竞胜；false：竞败
     */
    @Override
    public void biddingResult(final boolean success, int second_cpm, int failed_tag, int compete_sda_id) {
        // adInfo is set only by onNativeAdReceived from a non-empty list, so bid results that
        // arrive before then are dropped without a report.
        if(adInfo == null)return;
        // The second price from the auction overwrites the price on the stored ad info before
        // either report is sent.
        adInfo.price = second_cpm;
        if(success){
            CommReportHelper.getInstance().reportApiBidSuccess(adInfo);
        }else{
            CommReportHelper.getInstance().reportApiBidFail(adInfo);
        }
    }

    @Override
    public void destroy() {
        if (timeoutHandler != null) {
            // Cancels a pending bid timeout so it cannot report an error after the adapter is
            // gone.
            timeoutHandler.removeMessages(timeoutMsgId);
        }
        super.destroy();
    }

    @Override
    public void disposeError(YdError err) {
        LogcatUtil.e("interstitial-error-s2s ==== " + err.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        // Concatenating with an empty string turns the numeric id into text; for example, adv_id
        // 15 becomes "15".
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + err.getCode();
        errorInfo.msg = err.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        // With no listener there is nowhere to deliver failure, so the request is never started.
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }
        if (activity == null) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return;
        }
        if(adSource.isApiBidAd){
            this.isApiBidAd = true;
        }

        // 竞价广告
        if(adSource.isApiBidAd){
            if(timeoutHandler != null){
                // The timeout is armed before the request starts. If neither onAdViewReceived nor
                // onAdFailed removes it within adSource.timeout milliseconds, the handler calls
                // disposeError.
                timeoutHandler.sendEmptyMessageDelayed(timeoutMsgId, adSource.timeout);
            }
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        // Boot-time start mark, used in onAdViewReceived to compute responseTime.
        requestStartTime = DeviceUtil.getBootTime();

        interstitialView = new InterstitialView(adSource, activity, width, height, key, uuid, new OnYqAdListener() {

            @Override
            public void onADExposure() {
                // Third-party display reporting needs the ad info from onNativeAdReceived, so it
                // is skipped when that has not arrived.
                if (adInfo != null) {
                    CommReportHelper.getInstance().reportDisplay(adInfo);
                }
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null) {
                    return;
                }
                listener.onAdDisplay();
            }

            @Override
            public void onAdClick(String s) {
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                if (listener == null) {
                    return;
                }
                listener.onAdClick(s);
            }

            @Override
            public void onAdClose(View s) {
                if (listener == null) {
                    return;
                }
                listener.onAdClosed();
            }

            @Override
            public void onAdFailed(S2SYdError err) {
                // Cancelling first ensures a load failure is not followed by a second timeout
                // error for the same request.
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(timeoutMsgId);
                }
                disposeError(new YdError(err.getCode(), err.getMsg()));
            }

            @Override
            public void onAdViewReceived(final View v) {
                if(timeoutHandler != null){
                    timeoutHandler.removeMessages(timeoutMsgId);
                }
                //接口耗时
                adSource.responseTime = DeviceUtil.getBootTime() - requestStartTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // Marks the ad as loaded, after the elapsed request time has been stored on
                // adSource and reported. showInterstitialAd clears the flag once the ad has been
                // shown.
                isIntersReady = true;
                onYdAdSuccess();
            }

            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> adInfoPoJo) {
                if (adInfoPoJo != null && adInfoPoJo.size() > 0) {
                    adInfo = adInfoPoJo.get(0);
                    //保存创意ID
                    if(adInfoPoJo.get(0).creative != null && !TextUtils.isEmpty(adInfoPoJo.get(0).creative.cid)){
                        // The creative id is copied only when the first ad has a creative with a
                        // non-empty cid, so an earlier value is kept otherwise.
                        adSource.creative_id = adInfoPoJo.get(0).creative.cid;
                    }
                }
            }
        });
    }

    @Override
    public void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException.
        activity = (Activity) context;
        this.adSource = adSource;
        // key, uuid and isResultReturn are copied from the manager held by the base class. The key
        // is also used to look up the listener below.
        this.key = ((AdViewInterstitialManager) this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewInterstitialManager) this.adViewManagerReference.get()).uuid;
        this.isResultReturn = ((AdViewInterstitialManager) this.adViewManagerReference.get()).isResultReturn;
        listener = (AdViewInterstitialListener) adViewManager.getAdInterface(key, "_interstitial");
    }

    @Override
    public void showInterstitialAd() {
        super.showInterstitialAd();
        if (activity == null) {
            return;
        }
        // Activity.isDestroyed exists only from API 17, so older devices fall back to isFinishing
        // to avoid showing on a closing activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        if (interstitialView != null) {
            interstitialView.show(activity);
            // Clearing the ready flag after showing means the ad is no longer reported as ready.
            isIntersReady = false;
        }
    }

    public static void load(AdViewAdRegistry registry) {
        try {
            // The adapter is registered only when the InterstitialView class can be loaded.
            // Otherwise the stack trace is printed and no registration happens.
            Class.forName("com.yd.saas.s2s.sdk.ad.InterstitialView");
            registry.registerClass("s2s_" + getPlatformId(), S2SInterstitialAdapter.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInterstitialAd(Activity activity) {
        // Same checks as the no-argument variant, but they use the activity passed in rather than
        // the one stored by initAdapter.
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        if (interstitialView != null) {
            interstitialView.show(activity);
            isIntersReady = false;
        }
    }
}
