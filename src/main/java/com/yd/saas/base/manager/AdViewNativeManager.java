/*
 * Requests native ads for a placement key: it stores the request options, fetches the placement
 * config on the calling thread and passes the result to the inherited requestSdkAd. It also
 * forwards video controls to the held adapter when that adapter is a native adapter. The caller's
 * listener is wrapped in a bridge that, on each onAdShow, reports the show for the adapter's
 * source and, if the placement enables caching, starts a second manager flagged as a cache manager
 * to preload a replacement. That cache manager reuses this manager's stored options and sends its
 * callbacks to the listener saved under the key in the shared adapter cache.
 */
package com.yd.saas.base.manager;

import android.content.Context;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewListener;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染广告管理器
 */
public class AdViewNativeManager extends AdViewManager {

    /**
     * 广告请求个数
     */
    public int adCount;
    /**
     * Requested material size; requestAd replaces exactly 0 with 690 by 388 and keeps other values
     * as given.
     */
    public int width;
    public int height;
    /**
     * These flags are kept so loadCacheAd can pass the same options to the cache request.
     */
    public boolean isManualReport;
    public boolean showLogo;
    public boolean soundEnable;
    public boolean isTTStreamAd;

    private AdViewNativeListener internalListener;

    /**
     * Replaced with a new empty list on each requestAd and cleared in destroy.
     */
    private List<YdNativePojo> nativePojos;

    /**
     * adview广告缓存接口
     */
    private AdViewNativeListener cachedListener = null;

    /**
     * 通过实现内部Bridge返回广告请求成功或失败的结果
     *
     * @param listener
     */
    private void setupListener(final AdViewNativeListener listener) {
        // Only a manager the app created registers the caller's listener; a cache manager skips
        // this so the forwarding listener used in loadCacheAd does not overwrite it.
        if (!isCacheManager) {
            AdAdapterCache.getInstance().setCacheListener(key, listener);
        }
        this.internalListener = new AdViewNativeListener() {

            @Override
            public void onAdDisplay(List<YdNativePojo> infos) {
                LogcatUtil.d("YdSDK-Video", "onAdShow");
                if (null == listener) {
                    return;
                }
                listener.onAdDisplay(infos);
            }

            @Override
            public void onAdFailed(YdError error) {
                if (null == listener) {
                    return;
                }
                listener.onAdFailed(error);
            }

            @Override
            public void onAdClick(int index) {
                if (null == listener) {
                    return;
                }
                listener.onAdClick(index);
            }

            @Override
            public void onAdShow(int index) {
                // Each shown item reports a show request for the adapter's source, whereas the
                // interstitial reports from show().
                if(adViewAdapter != null) {
                    ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
                }
                // When the placement enables caching, each show preloads a replacement; errors are
                // swallowed so onAdShow still reaches the caller.
                if (originalAdPlace != null && originalAdPlace.isOpenCache) {
                    try {
                        loadCacheAd();
                    } catch (Throwable e) {

                    }
                }
                if (null == listener) {
                    return;
                }
                listener.onAdShow(index);
            }
        };
        // The bridge goes to the inherited setAdListener with the "_native" suffix, matching the
        // suffix passed to requestSdkAd.
        setAdListener(key, "_native", internalListener);
    }

    /**
     * 暂停视频播放
     */
    public void pauseVideo() {
        // Each video control does nothing unless the held adapter is a native adapter.
        if (adViewAdapter != null
                && adViewAdapter instanceof AdViewNativeAdapter) {
            ((AdViewNativeAdapter) adViewAdapter).pauseVideo();
        }
    }

    /**
     * 继续播放视频
     */
    public void resumeVideo() {
        if (adViewAdapter != null
                && adViewAdapter instanceof AdViewNativeAdapter) {
            ((AdViewNativeAdapter) adViewAdapter).resumeVideo();
        }
    }

    /**
     * 开始播放视频
     */
    public void startVideo() {
        if (adViewAdapter != null
                && adViewAdapter instanceof AdViewNativeAdapter) {
            ((AdViewNativeAdapter) adViewAdapter).startVideo();
        }
    }

    /**
     * 停止播放视频
     */
    public void stopVideo() {
        if (adViewAdapter != null
                && adViewAdapter instanceof AdViewNativeAdapter) {
            ((AdViewNativeAdapter) adViewAdapter).stopVideo();
        }
    }

    /**
     * 设置播放视频是否有声音
     */
    public void setSoundEnable(boolean enable) {
        if (adViewAdapter != null
                && adViewAdapter instanceof AdViewNativeAdapter) {
            ((AdViewNativeAdapter) adViewAdapter).setSoundEnable(enable);
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; a manager destroyed before any requestAd has a null list and
        // skips clearing.
        super.destroy();
        if (nativePojos != null){
            nativePojos.clear();
        }
    }

    @Override
    public void loadCacheAd() {
        if(originalAdPlace == null) {
            return;
        }
        // A new request starts only when no cached adapter for the placement id is within its
        // cacheValidTime.
        AdViewAdapter cacheAd = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (cacheAd != null));
        if(cacheAd == null) {
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            AdViewNativeManager adViewNativeManager = new AdViewNativeManager();
            adViewNativeManager.isCacheManager = true;
            // The cache request reuses count, size and flags but a fixed timeout of 5 instead of
            // this manager's.
            adViewNativeManager.requestAd(contextRef, key, adCount, width, height, 5, isManualReport, showLogo, new AdViewNativeListener() {
                @Override
                public void onAdDisplay(List<YdNativePojo> infos) {
                    // Fetched only when display fires, so a failure, click or show that comes
                    // before any display callback finds the field null and is dropped.
                    cachedListener = (AdViewNativeListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if(cachedListener != null) {
                        cachedListener.onAdDisplay(infos);
                    }
                }

                @Override
                public void onAdFailed(YdError error) {
                    if(cachedListener != null) {
                        cachedListener.onAdFailed(error);
                    }
                }

                @Override
                public void onAdClick(int index) {
                    if(cachedListener != null) {
                        cachedListener.onAdClick(index);
                    }
                }

                @Override
                public void onAdShow(int index) {
                    if(cachedListener != null) {
                        cachedListener.onAdShow(index);
                    }
                }
            }, soundEnable, isTTStreamAd);
        }
    }

    /**
     * adview广告请求
     *
     * @param context      上下文
     * @param key          广告位id
     * @param adCount      请求广告个数
     * @param specifyWidth 指定请求素材的宽度(为0时使用690)
     * @param timeoutMs    广告等待时间(s),小于3时使用5
     * @param listener     广告接口回调
     */
    public void requestAd(final WeakReference<Context> context,
                          final String key, final int adCount, final int specifyWidth, final int specifyHeight, int timeoutMs,
                          final boolean isManualReport, final boolean showLogo, final AdViewNativeListener listener, boolean soundEnable, boolean isTTStreamAd) {
        this.showLogo = showLogo;
        this.contextRef = context;
        this.key = key;
        this.adCount = adCount;
        this.width = specifyWidth;
        this.height = specifyHeight;
        this.isManualReport = isManualReport;
        nativePojos = new ArrayList<>();
        isCallback = false;

        this.soundEnable = soundEnable;
        this.isTTStreamAd = isTTStreamAd;
        // Timeouts are in seconds; values under 3 become 5, e.g. 2 gives 5000 ms and 4 gives 4000
        // ms.
        if (timeoutMs < 3) {
            timeoutMs = 5;
        }
        maxTimeoutMs = timeoutMs*1000;
        setupListener(listener);
        // 未指定宽高则给默认宽高
        if (width == 0) {
            // Only exactly 0 is replaced, in the fields themselves, so a later loadCacheAd also
            // sends 690 by 388.
            width = 690;
        }
        if (height == 0) {
            height = 388;
        }
        // Runs on the calling thread with no handler, and sends the raw adCount even when it is
        // below 1.
        ConfigHelper.getInstance().requestConfig(key, width, height, adCount, new ApiSaaSListener() {
            @Override
            public void onSuccess(AdPlace place) {
                // A null place triggers no callback at all; otherwise the result is marked
                // returned and adCount is raised to at least 1, e.g. 0 becomes 1, before
                // requestSdkAd with type 3.
                if (place != null) {
                    isResultReturn = true;
                    if (AdViewNativeManager.this.adCount < 1) {
                        AdViewNativeManager.this.adCount = 1;
                    }
                    requestSdkAd(place, "_native", 3);
                }
            }

            @Override
            public void onFailed(String msg) {
                // Config failure goes straight to the caller's listener rather than through the
                // bridge.
                AdViewListener listener1 = listener;
                isResultReturn = true;
                if (null == listener1) {
                    return;
                }
                listener1.onAdFailed(new YdError(msg));
            }
        }, "_3");
    }
}
