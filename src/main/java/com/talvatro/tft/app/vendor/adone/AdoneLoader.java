/*
 * Requests Adone ads for a position id, puts them into the caller's container, and reports each
 * stage to AdStatisticsUtils and to an optional AdoneListener. The banner path keeps two static
 * maps keyed by position id, so one slot is not requested twice. SDK callbacks update those maps.
 * A close, an activity ON_DESTROY or clearAdMap removes entries, so the slot can load again. The
 * splash path keeps no such state. Both paths destroy the SDK object on ON_DESTROY only when the
 * container's context is an AppCompatActivity.
 */
package com.talvatro.tft.app.vendor.adone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talvatro.tft.app.utils.AdStatisticsUtils;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.dranomex.commonsdk.utils.LogUtils;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdSpread;
import com.yd.saas.ydsdk.YdTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adone加载广告
 */
public final class AdoneLoader {

    public static final String TAG = "AdoneLoader";

    /**
     * 已请求过的广告
     */
    private static final Map<String, Boolean> AD_MAP = new HashMap<>();

    /**
     * 加载中的广告
     */
    private static final Map<String, Boolean> LOADING_MAP = new HashMap<>();

    /**
     * Drops every slot's loading and requested state, so the next loadAd for any position id
     * issues a new request, even for ads still displayed.
     */
    public static void clearAdMap() {
        LOADING_MAP.clear();
        AD_MAP.clear();
    }

    /**
     * 加载模版Banner样式的广告
     *
     * @param adContainer 广告容器
     * @param adBanner    广告配置
     * @param adWidth     广告宽度
     * @param adHeight    广告高度
     * @param adoneListener  广告回调
     */
    public static void loadAd(FrameLayout adContainer, AdBanner adBanner, float adWidth, float adHeight, AdoneListener adoneListener) {
        // The position id keys both maps, so two containers with the same position id share one
        // state.
        String adKey = adBanner.getPositionId();
        Context context = adContainer.getContext();

        // Sizes below one return before any map change, and the caller gets no callback. Accepted
        // sizes are truncated to int later, so 320.9 becomes 320.
        if (adWidth < 1 || adHeight < 1) {
            return;
        }

        // 是否正在加载
        if (LOADING_MAP.containsKey(adKey) && LOADING_MAP.get(adKey)) {
            // A request for this key is still in flight, so no second request or observer is
            // added.
            return;
        }

        // The key is marked loading before the requested check, so it stays true even when that
        // check returns.
        LOADING_MAP.put(adKey, true);

        // Any entry, true or false, blocks a request. After a failure, the next call passes the
        // loading check, marks the key loading and returns here. Only onClosed, ON_DESTROY or
        // clearAdMap remove the entry.
        if (AD_MAP.containsKey(adKey)) {
            return;
        }

        final YdTemplate ydTemplate = new YdTemplate.Builder(context)
                // 广告位key
                .setKey(adKey)
                // 广告需要的宽
                .setWidth((int) adWidth)
                // 广告需要的实际高度
                .setHeight((int) adHeight)
                .setAdCount(1)
                .setTemplateListener(new AdViewTemplateListener() {

                    @Override
                    public void onReceived(List<View> list) {
                        LogUtils.logDebug(TAG, "ADONE - 广告接收");
                        AdStatisticsUtils.adoneRequestSuccess(context, adBanner);
                        // Both maps are set before the list is checked. A null or empty list still
                        // marks the key requested, and neither onSuccess nor onFailed is called.
                        LOADING_MAP.put(adKey, false);
                        AD_MAP.put(adKey, true);
                        if (list != null && list.size() > 0) {
                            adContainer.removeAllViews();
                            View adView = list.get(0);
                            adContainer.addView(adView);
                            if (adoneListener != null) {
                                adoneListener.onSuccess();
                            }
                        }
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        LogUtils.logError(TAG, "ADONE - 广告失败: " + ydError.getMsg());
                        AdStatisticsUtils.adoneRequestFailed(context, adBanner);
                        LOADING_MAP.put(adKey, false);
                        // False keeps the key present, which blocks later loadAd calls for it.
                        AD_MAP.put(adKey, false);
                        if (adoneListener != null) {
                            adoneListener.onFailed();
                        }
                    }

                    @Override
                    public void onAdClick(int i, String s) {
                        LogUtils.logDebug(TAG, "ADONE - Adone点击广告: " + i);
                    }

                    @Override
                    public void onAdShow(int i) {
                        LogUtils.logDebug(TAG, "ADONE - 广告展示" + i);
                        AdStatisticsUtils.adoneRenderSuccess(context, adBanner);
                        // A shown ad also clears the container's background and click listener.
                        LOADING_MAP.put(adKey, false);
                        AD_MAP.put(adKey, true);
                        adContainer.setBackgroundResource(0);
                        adContainer.setOnClickListener(null);
                    }

                    @Override
                    public void onClosed(View view) {
                        LogUtils.logDebug(TAG, "ADONE - Adone关闭广告");
                        LOADING_MAP.put(adKey, false);
                        // Removing the entry, rather than setting it, lets the next loadAd request
                        // this slot again.
                        AD_MAP.remove(adKey);
                        adContainer.removeAllViews();
                        if (adoneListener != null) {
                            adoneListener.onClickClose();
                        }
                    }
                })
                .build();

        ydTemplate.requestAD();

        // Each call that reaches here adds a new observer. Other context types get no destroy
        // hook, so their entries stay until a close or clearAdMap.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    LogUtils.logDebug(TAG, "ADONE - 广告销毁");
                    ydTemplate.destroy();
                    AD_MAP.remove(adKey);
                    LOADING_MAP.remove(adKey);
                }
            });
        }

        // These statistics are recorded once the request is issued, not when an ad arrives.
        AdStatisticsUtils.saveShow(context, adBanner);
        AdStatisticsUtils.adoneRequest(context, adBanner);
    }

    /**
     * 加载开屏样式的广告
     *
     * @param adContainer 广告容器
     * @param adBanner    广告配置
     * @param adoneListener  广告回调
     */
    public static void loadSplashAd(ViewGroup adContainer, AdBanner adBanner, AdoneListener adoneListener) {
        // Adone 广告位id
        String adId = adBanner.getPositionId();
        // No size check or map guard applies here, so every call issues a new splash request.
        Context context = adContainer.getContext();

        YdSpread ydSpread = new YdSpread.Builder(context)
                .setKey(adId)
                .setContainer(adContainer)
                .setSpreadLoadListener(ad -> {
                    LogUtils.logDebug(TAG, "ADONE - 广告请求成功");
                    AdStatisticsUtils.adoneRequestSuccess(context, adBanner);

                    // The loaded ad is shown straight into the same container.
                    ad.show(adContainer);
                })
                .setSpreadListener(new AdViewSpreadListener() {
                    @Override
                    public void onAdDisplay() {
                        LogUtils.logDebug(TAG, "ADONE - 广告展示成功");
                        // The impression is saved only when the splash displays, whereas loadAd
                        // saves it at request time.
                        AdStatisticsUtils.adoneRenderSuccess(context, adBanner);
                        AdStatisticsUtils.saveShow(context, adBanner);
                    }

                    @Override
                    public void onAdFailed(YdError error) {
                        String errorCode = String.valueOf(error.getCode());
                        String errorMsg = error.getMsg();
                        LogUtils.logError(TAG, "ADONE - 广告异常:" + errorCode + "," + errorMsg);
                        AdStatisticsUtils.adoneRenderFailed(context, adBanner);

                        if (adoneListener != null) {
                            adoneListener.onFailed();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.logDebug(TAG, "ADONE - 广告关闭");
                        // This path never calls onSuccess.
                        if (adoneListener != null) {
                            adoneListener.onClickClose();
                        }
                    }

                    @Override
                    public void onAdClick(String s) {
                        LogUtils.logDebug(TAG, "ADONE - 广告点击:" + s);
                    }
                })
                .build();

        ydSpread.requestSpread();

        AdStatisticsUtils.adoneRequest(context, adBanner);

        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    LogUtils.logDebug(TAG, "ADONE - 广告销毁");
                    ydSpread.destroy();
                }
            });
        }
    }
}
