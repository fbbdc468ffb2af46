/*
 * Base for adapters that plug an outside ad network into the SDK's full-screen video flow. load
 * registers a subclass under a key ending in "_13". handle reports the request, stamps the time,
 * builds a load callback and an event callback for the subclass to call, and then starts
 * loadCustomNetworkAd. Unlike the banner base, success needs no view. Display happens later, when
 * the host calls showRewardVideo, which hands off to the subclass's show. The static accessors let
 * the anonymous callbacks read the adapter's key, uuid and listener.
 */
package com.yd.saas.base.custom.fullvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomFullVideoAdapter extends AdViewFullVideoAdapter {
    /**
     * Replaced on every handle call. The subclass must call it when its load finishes or fails,
     * since only it reports the response and reaches onFailed.
     */
    public CustomLoadListener mLoadListener;
    /**
     * Replaced on every handle call. The subclass calls it on play start, click and page close.
     */
    public CustomFullVideoEventListener mImpressionEventListener;

    // Ad type suffix used in the registry key
    private static final int getAdapterType() {
        return 13;
    }

    /**
     * Stamped in handle just before the network load; onAdDataLoaded subtracts it to get
     * responseTime.
     */
    private long requestTime;

    public static long getRequestTime(CustomFullVideoAdapter adapter) {
        return adapter.requestTime;
    }

    public static void notifyAdClick(CustomFullVideoAdapter adapter, String s) {
        adapter.onYdAdClick(s);
    }

    public static String getResponseKey(CustomFullVideoAdapter adapter) {
        return adapter.key;
    }

    public static String getResponseUuid(CustomFullVideoAdapter adapter) {
        return adapter.uuid;
    }

    public static void notifyAdSuccess(CustomFullVideoAdapter adapter) {
        adapter.onYdAdSuccess();
    }

    public static String getClickKey(CustomFullVideoAdapter adapter) {
        return adapter.key;
    }

    public static String getClickUuid(CustomFullVideoAdapter adapter) {
        return adapter.uuid;
    }

    public static String getDisplayKey(CustomFullVideoAdapter adapter) {
        return adapter.key;
    }

    public static String getDisplayUuid(CustomFullVideoAdapter adapter) {
        return adapter.uuid;
    }

    public static AdViewFullVideoListener getShowListenerRef(CustomFullVideoAdapter adapter) {
        return adapter.listener;
    }

    public static AdViewFullVideoListener getShowListener(CustomFullVideoAdapter adapter) {
        return adapter.listener;
    }

    public static AdViewFullVideoListener getCloseListenerRef(CustomFullVideoAdapter adapter) {
        return adapter.listener;
    }

    public static AdViewFullVideoListener getCloseListener(CustomFullVideoAdapter adapter) {
        return adapter.listener;
    }

    /**
     * The key is the canonical name plus "_13"; a class with no canonical name yields a key
     * starting "null". Exceptions are only logged, so a failed registration fails quietly.
     */
    public static final void load(AdViewAdRegistry adViewAdRegistry, Class customAdapterClass) {
        try {
            LogcatUtil.d("YdSDK-Custom-FullVideo", "load:" + customAdapterClass.getCanonicalName());
            adViewAdRegistry.registerClass(customAdapterClass.getCanonicalName() + "_" + getAdapterType(), customAdapterClass);
        } catch (Exception e) {
            LogcatUtil.d("YdSDK-Custom-FullVideo", "load:Exception" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Bidding results are ignored here unless a subclass overrides this.
     */
    @Override
    public void biddingResult(boolean isWin, int winPrice, int winAdSource, int winBidFloor) {
    }

    @Override
    public final void handle() {
        LogcatUtil.d("YdSDK-Custom-FullVideo", "handle");
        // Returns before any report when the config is not ready, so no load starts.
        if (!isConfigDataReady())
            return;
        ReportHelper.getInstance().reportRequest(this.key, this.uuid, this.adSource, 1);
        this.requestTime = System.currentTimeMillis();

        mLoadListener = new CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                LogcatUtil.d("YdSDK-Custom-FullVideo", "onSplashAdSuccessLoad");
                // For example, a request at 2000 ms and a load at 2600 ms give a responseTime of
                // 600.
                adSource.responseTime = System.currentTimeMillis() - requestTime;
                ReportHelper.getInstance().reportResponse(getResponseKey(CustomFullVideoAdapter.this), getResponseUuid(CustomFullVideoAdapter.this), adSource);
                // Success is signalled with no view; the ad is shown later through
                // showRewardVideo.
                notifyAdSuccess(CustomFullVideoAdapter.this);
            }

            @Override
            public void onAdLoadError(String errorCode, String message) {
                LogcatUtil.d("YdSDK-Custom-FullVideo", "disposeError, " + errorCode + "___" + message);
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.adv_id = adSource.adv_id + "";
                errorInfo.tagid = adSource.tagid;
                errorInfo.code = errorCode;
                errorInfo.msg = message;
                // The network's own code and message are passed to onFailed unchanged.
                onFailed(errorInfo);
            }
        };

        mImpressionEventListener = new CustomFullVideoEventListener() {
            @Override
            public void onFullVideoAdShow() {
                LogcatUtil.d("YdSDK-Custom-FullVideo", "onVideoPlayStart");
                // Display is reported even when no host listener is set.
                ReportHelper.getInstance().reportDisplay(getDisplayKey(CustomFullVideoAdapter.this), getDisplayUuid(CustomFullVideoAdapter.this), adSource);
                if(getShowListenerRef(CustomFullVideoAdapter.this) == null) return;
                getShowListener(CustomFullVideoAdapter.this).onVideoPlayStart();
            }

            @Override
            public void onFullVideoAdClicked() {
                LogcatUtil.d("YdSDK-Custom-FullVideo", "onAdClicked");
                ReportHelper.getInstance().reportClick(getClickKey(CustomFullVideoAdapter.this), getClickUuid(CustomFullVideoAdapter.this), adSource);
                notifyAdClick(CustomFullVideoAdapter.this, "");
            }

            @Override
            public void onFullVideoAdClose() {
                LogcatUtil.d("YdSDK-Custom-FullVideo", "onPageDismiss");
                // Page dismiss is forwarded only when a host listener exists.
                if(getCloseListenerRef(CustomFullVideoAdapter.this) == null) return;
                getCloseListener(CustomFullVideoAdapter.this).onPageDismiss();
            }
        };

        // If customParameJson is non-empty, it replaces the whole map, so appId, placeId and
        // appKey remain only when the JSON holds them.
        HashMap<String, Object> customParams = new HashMap<>();
        customParams.put("appId", adSource.app_id);
        customParams.put("placeId", adSource.tagid);
        customParams.put("appKey", adSource.app_key);
        if (!TextUtils.isEmpty(adSource.customParameJson)) {
            customParams.clear();
            customParams.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
        }

        // Both listeners exist before this call, so the subclass may invoke them straight away.
        loadCustomNetworkAd(getActivity(), customParams, adSource.locationMap);
    }

    @Override
    public final void disposeError(YdError error) {
    }

    /**
     * Must start the network load and answer through mLoadListener.
     */
    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> customParams, Map<String, Object> locationMap);

    /**
     * Final, so every subclass shows through the same path: super.showRewardVideo runs first, then
     * show receives the activity from getActivity.
     */
    @Override
    public final void showRewardVideo() {
        super.showRewardVideo();
        LogcatUtil.d("YdSDK-Custom-FullVideo", "showRewardVideo");
        show(getActivity());
    }

    /**
     * Presents the loaded ad on the given activity; it should report play start, click and close
     * through mImpressionEventListener.
     */
    public abstract void show(Activity activity);
}
