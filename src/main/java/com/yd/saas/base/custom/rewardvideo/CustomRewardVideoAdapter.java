/*
 * Connects a subclass's own rewarded video network to the SDK's video ad pipeline. When
 * configuration is ready, handle() reports the request, records the start time and creates
 * mLoadListener for the load outcome and mImpressionEventListener for playback events. It then
 * calls loadCustomNetworkAd with the placement parameters. The subclass drives both listeners: a
 * load ends in onYdAdSuccess or onFailed, while playback events are reported and forwarded to the
 * SDK's listener when one is set. showRewardVideo and getVideoReady delegate to the subclass's
 * show and isVideoReady, and the static load registers a concrete subclass in the registry.
 */
package com.yd.saas.base.custom.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomRewardVideoAdapter extends AdViewVideoAdapter {

    /**
     * 广告请求开始时间
     */
    private long requestStartTime;
    /**
     * Type code 5 becomes the suffix of the registry key built in load, so com.x.MyVideo registers
     * as "com.x.MyVideo_5".
     */
    private static final int getAdType(){
        return 5;
    }
    /**
     * 加载自定义网络广告
     *
     * @param activity
     * @param requestParam
     */
    public abstract void loadCustomNetworkAd(Context activity, Map<String, Object> requestParam, Map<String, Object> map);

    /**
     * 显示激励视频
     */
    public abstract void show(Activity activity);

    /**
     * Redeclared abstract so each subclass answers readiness from its own network; getVideoReady
     * copies that answer into the inherited isVideoReady field.
     */
    @Override
    public abstract boolean isVideoReady();

    /**
     * Final, so subclasses customise display only through show; the superclass step runs first,
     * then show receives the activity from getActivity().
     */
    @Override
    public final void showRewardVideo() {
        super.showRewardVideo();
        LogcatUtil.d("YdSDK-Custom-Video", "showRewardVideo");
        show(getActivity());
    }

    /**
     * Only refreshes the inherited field; onRewardedVideoAdPlayStart later sets it back to false
     * once playback begins.
     */
    @Override
    public final void getVideoReady() {

        isVideoReady = isVideoReady();
    }

    /**
     * Declared final with an empty body, so in this class load failures reach onFailed only
     * through mLoadListener.onAdLoadError.
     */
    @Override
    public final void disposeError(YdError errorResponse) {

    }

    /**
     * 加载自定义网络平台广告的回调
     */
    public CustomLoadListener mLoadListener;

    /**
     * 视频广告的关键回调
     */
    public CustomRewardVideoEventListener mImpressionEventListener;

    /**
     * 配置就绪时请求自定义网络广告
     */
    @Override
    public final void handle() {
        LogcatUtil.d("YdSDK-Custom-Video", "handle");
        // Returning here skips reporting and leaves both listener fields as they were, so no
        // request is counted.
        if (!isConfigDataReady()) {
            return;
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        requestStartTime = System.currentTimeMillis();

        // A new load listener replaces any earlier one on every call that passes the readiness
        // check; the subclass ends the load by calling one of its two methods.
        mLoadListener = new CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                LogcatUtil.d("YdSDK-Custom-Video", "onSplashAdSuccessLoad");
                // Response time is the milliseconds since requestStartTime; a start at 1000 and a
                // callback at 1350 record 350.
                adSource.responseTime = (System.currentTimeMillis() - getRequestStartTime(CustomRewardVideoAdapter.this));
                ReportHelper.getInstance().reportResponse(getAdKey(CustomRewardVideoAdapter.this), getAdUuid(CustomRewardVideoAdapter.this), adSource);
                notifyAdSuccess(CustomRewardVideoAdapter.this);
            }

            @Override
            public void onAdLoadError(String adError, String msg) {
                LogcatUtil.d("YdSDK-Custom-Video", "disposeError, " + adError+"___"+msg);
                ErrorInfo info = new ErrorInfo();
                info.adv_id = adSource.adv_id+"";
                info.tagid = adSource.tagid;
                info.code = adError;
                info.msg = msg;
                ((CustomRewardVideoAdapter.this)).onFailed(info);
            }
        };

        // Every callback except the click one checks the SDK listener for null before calling it;
        // the click one goes through onYdAdClick and ReportHelper instead.
        mImpressionEventListener = new CustomRewardVideoEventListener() {
            @Override
            public void onRewardedVideoAdPlayStart() {
                // The display is reported even when no SDK listener is set; only the onAdShow call
                // depends on the null check.
                ReportHelper.getInstance().reportDisplay(getDisplayAdKey(CustomRewardVideoAdapter.this), getDisplayAdUuid(CustomRewardVideoAdapter.this), adSource);
                if (getDisplayListener(CustomRewardVideoAdapter.this) != null) {
                    getShowListener(CustomRewardVideoAdapter.this).onAdShow();
                }

                // Clearing the flag once playback starts makes the inherited field read false
                // until getVideoReady asks the subclass again.
                setVideoReady(CustomRewardVideoAdapter.this, false);

                LogcatUtil.d("YdSDK-GDT-Video", "onADShow");

            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                LogcatUtil.d("YdSDK-GDT-Video", "onVideoComplete");
                if (getCompletedCheckListener(CustomRewardVideoAdapter.this) == null) {
                    return;
                }

                getCompletedListener(CustomRewardVideoAdapter.this).onVideoCompleted();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(String adError, String msg) {
                if (getFailedCheckListener(CustomRewardVideoAdapter.this) == null) {
                    return;
                }

                // The network's code and message are joined with "__" into one message under code
                // 0, so "E1" and "timeout" become "E1__timeout".
                getFailedListener(CustomRewardVideoAdapter.this).onAdFailed(new YdError(0, adError + "__" + msg));
            }

            @Override
            public void onRewardedVideoAdClosed() {

                LogcatUtil.d("YdSDK-GDT-Video", "onADClose");
                if (getCloseCheckListener(CustomRewardVideoAdapter.this) == null) {
                    return;
                }

                getCloseListener(CustomRewardVideoAdapter.this).onAdClose();


            }


            @Override
            public void onRewardedVideoAdPlayClicked() {
                LogcatUtil.d("YdSDK-GDT-Video", "onADClick");
                // The SDK is notified through onYdAdClick with an empty string before the click is
                // reported, the reverse of the order used for display.
                notifyAdClick(CustomRewardVideoAdapter.this, "");
                ReportHelper.getInstance().reportClick(getClickAdKey(CustomRewardVideoAdapter.this), getClickAdUuid(CustomRewardVideoAdapter.this), adSource);
            }

            @Override
            public void onReward() {
                if (getRewardCheckListener(CustomRewardVideoAdapter.this) == null) {
                    return;
                }

                // The reward value is the bid price when positive, otherwise the bid floor; price
                // 0 with bidfloor 12 gives 12.0, while price 30 gives 30.0.
                double ecpm = adSource.price > 0 ? (double) adSource.price : (double) adSource.bidfloor;
                getRewardListener(CustomRewardVideoAdapter.this).onVideoReward(ecpm);
            }
        };

        Map<String, Object> rp = new HashMap<>();
        rp.put("appId", adSource.app_id);
        rp.put("placeId", adSource.tagid);
        rp.put("appKey", adSource.app_key);
        // Non-empty custom JSON replaces the three default entries instead of merging with them;
        // JSON holding only appId leaves no placeId in the map.
        if (!TextUtils.isEmpty(adSource.customParameJson)) {
            rp.clear();
            rp.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
        }

        // The subclass receives the parameters map and adSource.locationMap only after both
        // listeners exist, so its callbacks can use them at once.
        loadCustomNetworkAd(getActivity(), rp, adSource.locationMap);
    }

    private static void notifyAdClick(CustomRewardVideoAdapter adapter, String info) {
        adapter.onYdAdClick(info);
    }

    /**
     * Writes the inherited isVideoReady field for the anonymous listener and returns the value it
     * wrote.
     */
    private static boolean setVideoReady(CustomRewardVideoAdapter adapter, boolean isVideoReady) {
        adapter.isVideoReady = isVideoReady;
        return isVideoReady;
    }

    private static String getAdKey(CustomRewardVideoAdapter adapter) {
        return adapter.key;
    }

    private static String getAdUuid(CustomRewardVideoAdapter adapter) {
        return adapter.uuid;
    }

    private static long getRequestStartTime(CustomRewardVideoAdapter adapter) {
        return adapter.requestStartTime;
    }

    /**
     * Success carries no ad data here; the superclass's onYdAdSuccess is the whole notice, and
     * readiness is read later through isVideoReady.
     */
    private static void notifyAdSuccess(CustomRewardVideoAdapter adapter) {
        adapter.onYdAdSuccess();
    }


    private static String getDisplayAdKey(CustomRewardVideoAdapter adapter) {
        return adapter.key;
    }

    private static String getDisplayAdUuid(CustomRewardVideoAdapter adapter) {
        return adapter.uuid;
    }

    private static AdViewVideoListener getDisplayListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }

    private static AdViewVideoListener getShowListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }

    private static AdViewVideoListener getCompletedCheckListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }
    private static AdViewVideoListener getCompletedListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }

    private static AdViewVideoListener getCloseCheckListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }
    private static AdViewVideoListener getCloseListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }

    private static AdViewVideoListener getFailedCheckListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }
    private static AdViewVideoListener getFailedListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }

    private static AdViewVideoListener getRewardCheckListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }
    private static AdViewVideoListener getRewardListener(CustomRewardVideoAdapter adapter) {
        return adapter.listener;
    }


    private static String getClickAdKey(CustomRewardVideoAdapter adapter) {
        return adapter.key;
    }

    private static String getClickAdUuid(CustomRewardVideoAdapter adapter) {
        return adapter.uuid;
    }

    @Override
    public void biddingResult(boolean isWin, int winnerPrice, int failedAdnType, int failedReason) {

    }

    /**
     * Registers adapterClass under its canonical name plus "_5"; any exception, including one from
     * a null class, is logged and not rethrown.
     */
    public final static  void load(AdViewAdRegistry registry, Class adapterClass) {
        try {
            LogcatUtil.d("YdSDK-Custom-Video", "load:" + adapterClass.getCanonicalName());
            registry.registerClass(adapterClass.getCanonicalName() + "_" + getAdType(), adapterClass);
        } catch (Exception e) {
            LogcatUtil.d("YdSDK-Custom-Video", "load:Exception" + e.getMessage());
            e.printStackTrace();
        }
    }
}
