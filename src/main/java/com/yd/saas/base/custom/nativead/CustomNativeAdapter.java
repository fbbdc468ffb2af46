/*
 * Connects a subclass's own native ad network to the SDK's native ad pipeline. handle() does its
 * work only once configuration is ready: it reports the request, records the start time, creates
 * both listeners, then passes the placement parameters to loadCustomNetworkAd. The subclass ends
 * the load through mLoadListener, whose success path delivers copies of getNativeList() to the
 * SDK. mImpressionEventListener turns show and click events into reports and SDK listener calls.
 * The static load registers a concrete subclass in the registry under a type-suffixed key.
 */
package com.yd.saas.base.custom.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CustomNativeAdapter extends AdViewNativeAdapter {

    /**
     * Set in handle() just before the load starts; onAdDataLoaded subtracts it from the current
     * time to give adSource.responseTime in milliseconds.
     */
    private long requestStartTime;
    /**
     * Type code 3 becomes the suffix of the registry key built in load, so a subclass
     * com.x.MyNative registers as "com.x.MyNative_3".
     */
    private static final int getAdType(){
        return 3;
    }
    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> requestParam, Map<String, Object> map);


    /**
     * Declared final with an empty body, so in this class load failures reach onFailed only
     * through mLoadListener.onAdLoadError.
     */
    @Override
    public final void disposeError(YdError errorResponse) {

    }

    /**
     * Read by onAdDataLoaded after the subclass signals success; a null or empty result is treated
     * as a failure with code "0".
     */
    public abstract List<CustomNativeData> getNativeList();
    /**
     * Reassigned on every handle() call that passes the readiness check; the subclass finishes a
     * load by calling onAdDataLoaded or onAdLoadError on it.
     */
    public CustomLoadListener mLoadListener;
    /**
     * Assigned in handle(); each show or click is first reported through ReportHelper, then its
     * location id is passed to the SDK listener.
     */
    public CustomNativeData.CustomNativeEventListener mImpressionEventListener;

    /**
     * 配置就绪时请求自定义网络广告
     */
    @Override
    public final void handle() {
        // Without ready configuration nothing is reported, no listeners are created and no load
        // begins.
        if (isConfigDataReady()) {
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
            requestStartTime = System.currentTimeMillis();
            mLoadListener = new CustomLoadListener() {
                @Override
                public void onAdDataLoaded() {
                    LogcatUtil.d("YdSDK-Custom-Native", "onNativeAdSuccessLoad");
                    // For example, a request started at 1000 ms and answered at 1350 ms records
                    // 350.
                    adSource.responseTime = (System.currentTimeMillis() - getRequestStartTime(CustomNativeAdapter.this));
                    ReportHelper.getInstance().reportResponse(getAdKey(CustomNativeAdapter.this), getAdUuid(CustomNativeAdapter.this), adSource);
                    if(getNativeList() != null && getNativeList().size() > 0) {
                        // The subclass's list is copied here, and again in notifyAdLoaded, so
                        // later changes to it do not alter what was delivered.
                        List<CustomNativeData> dataList = new ArrayList<>();
                        dataList.addAll(getNativeList());
                        notifyAdLoaded(CustomNativeAdapter.this,dataList);
                    }else{
                        ErrorInfo info = new ErrorInfo();
                        info.adv_id = adSource.adv_id+"";
                        info.tagid = adSource.tagid;
                        info.code = "0";
                        info.msg = "custom native return null";
                        ((CustomNativeAdapter.this)).onFailed(info);
                    }
                }

                @Override
                public void onAdLoadError(String adError, String msg) {
                    LogcatUtil.d("YdSDK-Custom-Native", "disposeError, " + adError+"___"+msg);
                    ErrorInfo info = new ErrorInfo();
                    info.adv_id = adSource.adv_id+"";
                    info.tagid = adSource.tagid;
                    info.code = adError;
                    info.msg = msg;
                    ((CustomNativeAdapter.this)).onFailed(info);
                }
            };

            mImpressionEventListener = new CustomNativeData.CustomNativeEventListener() {
                @Override
                public void onNativeAdClicked(int locationId) {
                    ReportHelper.getInstance().reportClick(getClickAdKey(CustomNativeAdapter.this), getClickAdUuid(CustomNativeAdapter.this), adSource);
                    getClickListener(CustomNativeAdapter.this).onAdClick(locationId);
                }

                @Override
                public void onNativeAdShow(int locationId) {
                    ReportHelper.getInstance().reportDisplay(getShowAdKey(CustomNativeAdapter.this), getShowAdUuid(CustomNativeAdapter.this), adSource);
                    getShowListener(CustomNativeAdapter.this).onAdShow(locationId);
                }
            };

            Map<String, Object> rp = new HashMap<>();
            rp.put("appId", adSource.app_id);
            rp.put("placeId", adSource.tagid);
            rp.put("appKey", adSource.app_key);
            // Non-empty custom JSON replaces the three default entries instead of merging with
            // them; JSON holding only appId leaves no placeId in the map.
            if (!TextUtils.isEmpty(adSource.customParameJson)) {
                rp.clear();
                rp.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
            }

            // The parameters map and adSource.locationMap go to the subclass after both listeners
            // exist, so its callbacks can use them at once.
            loadCustomNetworkAd(getActivity(), rp, adSource.locationMap);
        }
    }
    private static void notifyAdLoaded(CustomNativeAdapter adapter, List<CustomNativeData> dataList) {
        // Copying into a list of YdNativePojo compiles only because CustomNativeData is a subtype
        // of YdNativePojo.
        adapter.onADLoadedCb(new ArrayList<com.yd.saas.common.pojo.YdNativePojo>(dataList));
    }
    private static String getAdKey(CustomNativeAdapter adapter) {
        return adapter.key;
    }

    private static String getAdUuid(CustomNativeAdapter adapter) {
        return adapter.uuid;
    }
    private static long getRequestStartTime(CustomNativeAdapter adapter) {
        return adapter.requestStartTime;
    }

    private static String getClickAdKey(CustomNativeAdapter adapter) {
        return adapter.key;
    }

    private static String getClickAdUuid(CustomNativeAdapter adapter) {
        return adapter.uuid;
    }

    private static AdViewNativeListener getClickListener(CustomNativeAdapter adapter) {
        return adapter.listener;
    }

    private static String getShowAdKey(CustomNativeAdapter adapter) {
        return adapter.key;
    }

    private static String getShowAdUuid(CustomNativeAdapter adapter) {
        return adapter.uuid;
    }

    private static AdViewNativeListener getShowListener(CustomNativeAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void biddingResult(boolean isWin, int winnerPrice, int failedAdnType, int failedReason) {

    }

    @Override
    public void soundControl(boolean soundEnable) {

    }

    /**
     * Registers adapterClass under its canonical name plus "_3"; any exception, including one from
     * a null class, is logged and not rethrown.
     */
    public final static  void load(AdViewAdRegistry registry, Class adapterClass) {
        try {
            LogcatUtil.d("YdSDK-Custom-Native", "load:" + adapterClass.getCanonicalName());
            registry.registerClass(adapterClass.getCanonicalName() + "_" + getAdType(), adapterClass);
        } catch (Exception e) {
            LogcatUtil.d("YdSDK-Custom-Native", "load:Exception" + e.getMessage());
            e.printStackTrace();
        }
    }
}
