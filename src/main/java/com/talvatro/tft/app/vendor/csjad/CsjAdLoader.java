/*
 * Requests one banner express ad from the CSJ SDK for a position id, renders it and places the
 * rendered view in the caller's container, reporting each stage to AdStatisticsUtils and an
 * optional CsjAdListener. Two static maps keyed by position id stop repeat requests. loadAd checks
 * and sets them, and the load callback records the outcome. A dislike choice, an activity
 * ON_DESTROY or clearAdMap removes entries. bindAdListener wires the render, dislike and download
 * callbacks for each loaded ad.
 */
package com.talvatro.tft.app.vendor.csjad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talvatro.tft.app.utils.AdStatisticsUtils;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CsjAdLoader implements LifecycleObserver {

    /**
     * 已请求过的广告
     */
    private static final Map<String, Boolean> AD_MAP = new HashMap<>();

    /**
     * 加载中的广告
     */
    private static final Map<String, Boolean> LOADING_MAP = new HashMap<>();

    private CsjAdLoader() {
    }

    /**
     * Resets every slot, so the next loadAd for any position id requests again, even where an ad
     * is still displayed.
     */
    public static void clearAdMap() {
        LOADING_MAP.clear();
        AD_MAP.clear();
    }

    /**
     * 加载模版Banner样式的广告
     *
     * @param adContainer   广告容器
     * @param adBanner      广告配置
     * @param adWidth       广告宽度
     * @param adHeight      广告高度
     * @param csjAdListener 广告回调
     */
    public static void loadAd(FrameLayout adContainer, AdBanner adBanner, float adWidth, float adHeight,
                              CsjAdListener csjAdListener) {
        // The position id keys both maps, so containers sharing it share one state.
        final String codeId = adBanner.getPositionId();
        Context context = adContainer.getContext();

        // Sizes under one return silently, before any map change or callback. Accepted sizes go to
        // the SDK as floats, without truncation.
        if (adWidth < 1 || adHeight < 1) {
            return;
        }

        // 是否正在加载
        if (LOADING_MAP.containsKey(codeId) && LOADING_MAP.get(codeId)) {
            // Returning while a request is in flight avoids a second SDK request for the key.
            return;
        }

        // The key is set before the requested check, so a call that returns there still leaves it
        // marked loading.
        LOADING_MAP.put(codeId, true);

        // Any entry blocks a new load. After onError stores false, the next call passes the
        // loading check, marks the key loading and returns here. Only a dislike choice, ON_DESTROY
        // or clearAdMap remove the entry.
        if (AD_MAP.containsKey(codeId)) {
            return;
        }

        // The native loader is created from the SDK manager that CsjAdManager.get returns.
        CsjAdManager.get().createAdNative(context).loadBannerExpressAd(new AdSlot.Builder()
                        // 广告位id
                        .setCodeId(codeId)
                        // 期望模板广告view的size,单位dp
                        .setExpressViewAcceptedSize(adWidth, adHeight)
                        // 拉取广告数量
                        .setAdCount(1)
                        // 初始化类型，预加载 或 直接加载
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build(),

                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtils.logError("CSJAD [banner广告] 加载出错: " + i + ", " + s);
                        AdStatisticsUtils.csjadRequestFailed(context, adBanner);
                        LOADING_MAP.put(codeId, false);
                        // False still counts as requested, so the slot is not requested again
                        // until its entry is removed.
                        AD_MAP.put(codeId, false);
                        if (csjAdListener != null) {
                            csjAdListener.onFailed();
                        }
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        LogUtils.logError("CSJAD [banner广告] 加载成功 ");
                        AdStatisticsUtils.csjadRequestSuccess(context, adBanner);
                        LOADING_MAP.put(codeId, false);
                        AD_MAP.put(codeId, true);
                        // The key was marked requested before this check. An empty result
                        // therefore reports onFailed and also blocks later requests for the key.
                        if (list == null || list.size() == 0) {
                            if (csjAdListener != null) {
                                csjAdListener.onFailed();
                            }
                            return;
                        }

                        // Only the first ad is used. Nothing is shown until onRenderSuccess adds
                        // the view.
                        final TTNativeExpressAd nativeExpressAd = list.get(0);
                        nativeExpressAd.render();
                        bindAdListener(adContainer, nativeExpressAd, adBanner, csjAdListener);

                        // The destroy hook is registered only after a successful load and only for
                        // AppCompatActivity contexts. It frees the ad and clears both entries so a
                        // later loadAd can request again.
                        if (context instanceof AppCompatActivity) {
                            AppCompatActivity activity = (AppCompatActivity) context;
                            activity.getLifecycle().addObserver(new LifecycleObserver() {
                                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                                public void onDestroy() {
                                    nativeExpressAd.destroy();
                                    AD_MAP.remove(codeId);
                                    LOADING_MAP.remove(codeId);
                                }
                            });
                        }
                    }
                }
        );

        // These run right after the load is issued, so the impression is saved before any ad loads
        // or renders.
        AdStatisticsUtils.saveShow(context, adBanner);
        AdStatisticsUtils.csjadRequest(context, adBanner);
    }

    /**
     * 绑定广告事件回调
     */
    private static void bindAdListener(FrameLayout adContainer, TTNativeExpressAd nativeExpressAd,
                                       AdBanner adBanner, CsjAdListener csjAdListener) {
        // Uses the same key as loadAd so the dislike handler clears the right entries.
        final String codeId = adBanner.getPositionId();
        final Context context = adContainer.getContext();

        nativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.logDebug("CSJAD 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.logDebug("CSJAD 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.logDebug("CSJAD 渲染失败" + msg + code);
                // A render failure leaves both maps unchanged, so the key stays requested and
                // loadAd will not retry it.
                AdStatisticsUtils.csjadRenderFailed(context, adBanner);
                if (csjAdListener != null) {
                    csjAdListener.onFailed();
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtils.logDebug("CSJAD 渲染成功");
                AdStatisticsUtils.csjadRenderSuccess(context, adBanner);
                // Replaces any earlier view and clears the container's background and click
                // listener before notifying the listener.
                adContainer.removeAllViews();
                adContainer.addView(view);
                adContainer.setBackgroundResource(0);
                adContainer.setOnClickListener(null);
                if (csjAdListener != null) {
                    csjAdListener.onRenderSuccess();
                }
            }
        });

        // dislike设置
        nativeExpressAd.setDislikeCallback((Activity) adContainer.getContext(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // The context was cast to Activity above, so the container must live in an
                // Activity or that cast throws ClassCastException.
                adContainer.removeAllViews();
                if (csjAdListener != null) {
                    csjAdListener.onClickClose();
                }
                // Unlike a render failure, removing both entries lets the next loadAd for this key
                // request a new ad.
                LOADING_MAP.remove(codeId);
                AD_MAP.remove(codeId);

                // The enforce flag only changes logging, and the cleanup above runs either way.
                if (enforce) {
                    LogUtils.logDebug("模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                LogUtils.logDebug("点击取消");
            }

            @Override
            public void onShow() {
            }
        });

        // 仅下载类广告需要下载监听
        if (nativeExpressAd.getInteractionType() != 4) {
            // Ads of any other interaction type get no download listener.
            return;
        }

        // Each download callback only logs, and no state or listener is touched.
        nativeExpressAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils.logDebug("点击开始下载", 1);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.logDebug("下载中，点击暂停", 1);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.logDebug("下载暂停，点击继续", 1);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.logDebug("下载失败，点击重新下载", 1);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.logDebug("安装完成，点击图片打开", 1);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.logDebug("点击安装", 1);
            }
        });
    }
}
