/*
 * Requests template-style ads for a placement key and passes their lifecycle callbacks to the
 * caller through a wrapping listener. requestAd stores the request parameters and binds the
 * wrapper, then asks ConfigHelper for the placement config. On success the placement goes to the
 * inherited requestSdkAd with the "_template" tag; on failure the caller gets onAdFailed. The
 * first onAdShow reports the show and, when the placement has caching on, loadCacheAd starts a
 * second manager flagged isCacheManager to fetch another ad ahead of time. That prefetch calls
 * back whichever listener the shared AdAdapterCache holds for the key.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.view.View;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdViewTemplateManager extends AdViewManager {

    /**
     * Guards onAdShow so the show report and the cache prefetch run at most once per manager
     * instance.
     */
    private boolean adShown = false;
    //冗余 用于缓存广告请求
    public int adCount, width, height;
    /**
     * Stored with adCount, width and height so loadCacheAd can repeat the same request.
     */
    public int layoutType;
    public Map<AdSource, AdViewTemplateAdapter> successAds = new ConcurrentHashMap<>();

    private AdViewTemplateListener internalListener;//当前广告的回调监听
    private AdViewTemplateListener templateListener;//缓存广告的回调监听

    /**
     * Recreated empty on each requestAd and released in destroy.
     */
    private List<View> adViews;

    /**
     * Only a primary manager registers the caller's listener in the cache under key. A cache
     * manager skips this, so its relay listener never replaces the caller's listener that the
     * prefetched ad must reach.
     */
    private void bindListener(AdViewTemplateListener listener) {
        if (!isCacheManager) {
            AdAdapterCache.getInstance().setCacheListener(key, listener);
        }
        internalListener = new AdViewTemplateListener() {
            @Override
            public void onReceived(List<View> adViews) {
                // Marked before the null check, so the result counts as returned even when the
                // caller passed no listener.
                isResultReturn = true;
                if (listener == null) return;
                listener.onReceived(adViews);
            }

            @Override
            public void onAdShow(int index) {
                LogcatUtil.d("YdSDK-TemplateManager", "onAdShow");
                // If three views each report onAdShow with index 0, 1 and 2, only the first call
                // reports and prefetches; the later ones return before reaching the caller.
                if (adShown) return;
                adShown = true;
                if (adViewAdapter != null) {
                    ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
                }
                if (originalAdPlace != null && originalAdPlace.isOpenCache) {
                    // Errors from the prefetch are swallowed, so a failing cache request cannot
                    // stop the show callback from reaching the caller.
                    try {
                        loadCacheAd();
                    } catch (Throwable ignored) {
                    }
                }
                if (listener == null) return;
                listener.onAdShow(index);
            }

            @Override
            public void onAdClick(int index, String msg) {
                if (listener == null) return;
                listener.onAdClick(index, msg);
            }

            @Override
            public void onClosed(View adView) {
                if (listener == null) return;
                listener.onClosed(adView);
            }

            @Override
            public void onAdFailed(YdError error) {
                // A failure also marks the result as returned, the same as onReceived.
                isResultReturn = true;
                if (listener == null) return;
                listener.onAdFailed(error);
            }
        };
        setAdListener(key, "_template", internalListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adViews != null) {
            adViews.clear();
            adViews = null;
        }
        internalListener = null;
    }

    @Override
    public void loadCacheAd() {
        // Null until a config has been applied, and without it there is no place id to look up.
        if (originalAdPlace == null) return;
        AdViewAdapter cacheAd = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (cacheAd != null));
        // A new request starts only when no cached adapter for this place id is still within
        // cacheValidTime.
        if (cacheAd == null) {
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            AdViewTemplateManager templateManager = new AdViewTemplateManager();
            templateManager.isCacheManager = true;
            // The prefetch reuses this manager's key, count and size, and its callbacks run on the
            // new manager.
            templateManager.requestAd(contextRef, key, adCount, width, height, layoutType, new AdViewTemplateListener() {
                @Override
                public void onReceived(List<View> adViews) {
                    // The listener is looked up when the prefetched ad arrives, so it goes to the
                    // listener most recently registered for the key. Later callbacks reuse this
                    // field and stay silent if onReceived never ran.
                    templateListener = (AdViewTemplateListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if (templateListener != null) {
                        templateListener.onReceived(adViews);
                    }
                }

                @Override
                public void onAdShow(int state) {
                    if (templateListener != null) {
                        templateListener.onAdShow(state);
                    }
                }

                @Override
                public void onAdClick(int i, String s) {
                    if (templateListener != null) {
                        templateListener.onAdClick(i, s);
                    }
                }

                @Override
                public void onClosed(View view) {
                    if (templateListener != null) {
                        templateListener.onClosed(view);
                    }
                }

                @Override
                public void onAdFailed(YdError error) {
                    if (templateListener != null) {
                        templateListener.onAdFailed(error);
                    }
                }
            });
        }
    }

    /**
     * Call once per manager. Each call overwrites the stored parameters, resets adViews and
     * rebinds the listener before the config request goes out.
     */
    public void requestAd(WeakReference<Context> context, String key, int adCount, int width, int height, int layoutType, final AdViewTemplateListener listener) {
        this.contextRef = context;
        this.key = key;
        this.adCount = adCount;
        this.width = width;
        this.height = height;
        this.layoutType = layoutType;
        this.adViews = new ArrayList<>();
        isCallback = false;
        bindListener(listener);
        ApiSaaSListener configListener = new ApiSaaSListener() {
            @Override
            public void onSuccess(AdPlace adPlace) {
                // A null placement is ignored, so the caller gets neither success nor failure.
                if (adPlace != null) {
                    isResultReturn = true;
                    requestSdkAd(adPlace, "_template", 10);
                }
            }

            @Override
            public void onFailed(String msg) {
                isResultReturn = true;
                if (listener == null) return;
                listener.onAdFailed(new YdError(msg));
            }
        };
        // The size and count stored above are sent with the config request.
        ConfigHelper.getInstance().requestConfig(key, this.width, this.height, adCount, configListener, "_10");
    }

}
