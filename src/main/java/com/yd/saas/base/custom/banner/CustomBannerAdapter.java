/*
 * Base for adapters that plug an outside ad network into the SDK's banner flow. A subclass is
 * registered by load, and when handle runs it does four things in order: it reports the request,
 * stamps the request time, builds two callback objects, and calls loadCustomNetworkAd. The
 * subclass drives those callbacks. The load callback reports the response and passes getBannerView
 * to the success path, or turns the outcome into a failure. The event callback reports display and
 * click and forwards exposure and close to the host listener. The static accessors let the
 * anonymous callbacks read the adapter's key, uuid and listener.
 */
package com.yd.saas.base.custom.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomBannerAdapter extends AdViewBannerAdapter {

    /**
     * Replaced on every handle call. The subclass must call onAdDataLoaded or onAdLoadError on it
     * once its network answers, since only those methods report the response or reach onFailed.
     */
    public CustomLoadListener mLoadListener;
    /**
     * Replaced on every handle call. The subclass calls it on show, click and close so that
     * display and click get reported and the host listener hears about exposure and close.
     */
    public CustomBannerEventListener mImpressionEventListener;

    // Ad type suffix used in the registry key
    private static final int getAdapterType() {
        return 1;
    }

    /**
     * Set in handle right before the network load starts. onAdDataLoaded subtracts it from the
     * current time.
     */
    private long requestTime;

    public static long getRequestTime(CustomBannerAdapter adapter) {
        return adapter.requestTime;
    }

    public static void notifyAdSuccess(CustomBannerAdapter adapter, View view) {
        adapter.onYdAdSuccess(view);
    }

    public static void notifyAdClick(CustomBannerAdapter adapter, String s) {
        adapter.onYdAdClick(s);
    }

    public static String getResponseKey(CustomBannerAdapter adapter) {
        return adapter.key;
    }

    public static String getResponseUuid(CustomBannerAdapter adapter) {
        return adapter.uuid;
    }

    public static String getClickKey(CustomBannerAdapter adapter) {
        return adapter.key;
    }

    public static String getClickUuid(CustomBannerAdapter adapter) {
        return adapter.uuid;
    }

    public static String getDisplayKey(CustomBannerAdapter adapter) {
        return adapter.key;
    }

    public static String getDisplayUuid(CustomBannerAdapter adapter) {
        return adapter.uuid;
    }

    public static AdViewBannerListener getDisplayListenerRef(CustomBannerAdapter adapter) {
        return adapter.listener;
    }

    public static AdViewBannerListener getDisplayListener(CustomBannerAdapter adapter) {
        return adapter.listener;
    }

    public static AdViewBannerListener getCloseListenerRef(CustomBannerAdapter adapter) {
        return adapter.listener;
    }

    public static AdViewBannerListener getCloseListener(CustomBannerAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Builds the key from getCanonicalName plus "_" plus the type. An anonymous or local class has
     * no canonical name, so its key begins with "null". Any exception is logged and swallowed, so
     * a failed registration shows only in the log.
     */
    public static final void load(AdViewAdRegistry adViewAdRegistry, Class customAdapterClass) {
        try {
            LogcatUtil.d("YdSDK-Custom-Banner", "load:" + customAdapterClass.getCanonicalName());
            adViewAdRegistry.registerClass(customAdapterClass.getCanonicalName() + "_" + getAdapterType(), customAdapterClass);
        } catch (Exception e) {
            LogcatUtil.d("YdSDK-Custom-Banner", "load:Exception" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Bidding results are ignored here, and subclasses may override this.
     */
    @Override
    public void biddingResult(boolean isWin, int winPrice, int winAdSource, int winBidFloor) {
    }

    @Override
    public final void handle() {
        // When the config is not ready, nothing is reported and no load starts.
        if (!isConfigDataReady())
            return;
        ReportHelper.getInstance().reportRequest(this.key, this.uuid, this.adSource, 1);
        this.requestTime = System.currentTimeMillis();

        mLoadListener = new CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                LogcatUtil.d("YdSDK-Custom-Banner", "onBannerAdSuccessLoad");
                // For example, a request stamped at 1000 ms that loads at 1350 ms gives a
                // responseTime of 350.
                adSource.responseTime = System.currentTimeMillis() - requestTime;
                ReportHelper.getInstance().reportResponse(getResponseKey(CustomBannerAdapter.this), getResponseUuid(CustomBannerAdapter.this), adSource);
                // getBannerView is called twice, so the subclass must keep returning the same
                // non-null view after signalling success.
                if (getBannerView() != null) {
                    notifyAdSuccess(CustomBannerAdapter.this, getBannerView());
                }else{
                    // A success that comes with no view is reported as a failure with code "0".
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.adv_id = adSource.adv_id + "";
                    errorInfo.tagid = adSource.tagid;
                    errorInfo.code = "0";
                    errorInfo.msg = "custom banner return null";
                    onFailed(errorInfo);
                }
            }

            @Override
            public void onAdLoadError(String errorCode, String message) {
                LogcatUtil.d("YdSDK-Custom-Banner", "disposeError, " + errorCode + "___" + message);
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.adv_id = adSource.adv_id + "";
                errorInfo.tagid = adSource.tagid;
                errorInfo.code = errorCode;
                errorInfo.msg = message;
                onFailed(errorInfo);
            }
        };
        mImpressionEventListener = new CustomBannerEventListener() {
            @Override
            public void onBannerAdClose() {
                LogcatUtil.d("YdSDK-Custom-Banner", "onADClosed");
                // Close is forwarded only when a host listener is set.
                if (getCloseListenerRef(CustomBannerAdapter.this) == null) return;
                getCloseListener(CustomBannerAdapter.this).onClosed();
            }

            @Override
            public void onBannerAdShow() {
                LogcatUtil.d("YdSDK-Custom-Banner", "onADExposure");
                // The display report is sent even with no listener; only the exposure callback is
                // skipped.
                ReportHelper.getInstance().reportDisplay(getDisplayKey(CustomBannerAdapter.this), getDisplayUuid(CustomBannerAdapter.this), adSource);
                if (getDisplayListenerRef(CustomBannerAdapter.this) == null) return;
                getDisplayListener(CustomBannerAdapter.this).onAdExposure();
            }

            @Override
            public void onBannerAdClicked() {
                LogcatUtil.d("YdSDK-Custom-Banner", "onADClicked");
                ReportHelper.getInstance().reportClick(getClickKey(CustomBannerAdapter.this), getClickUuid(CustomBannerAdapter.this), adSource);
                notifyAdClick(CustomBannerAdapter.this, "");
            }
        };

        // Defaults come from adSource. A non-empty customParameJson replaces the whole map, so
        // appId, placeId and appKey survive only if the JSON holds them.
        HashMap<String, Object> customParams = new HashMap<>();
        customParams.put("appId", adSource.app_id);
        customParams.put("placeId", adSource.tagid);
        customParams.put("appKey", adSource.app_key);
        if (!TextUtils.isEmpty(adSource.customParameJson)) {
            customParams.clear();
            customParams.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
        }

        // Both listeners already exist at this point, so the subclass may call them even from
        // inside this call.
        loadCustomNetworkAd(getActivity(), customParams, adSource.locationMap);
    }

    @Override
    public final void disposeError(YdError error) {
    }

    /**
     * Starts the network request; the outcome must come back through mLoadListener.
     */
    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> customParams, Map<String, Object> locationMap);

    /**
     * Read only after onAdDataLoaded; returning null turns the load into a failure.
     */
    public abstract View getBannerView();
}
