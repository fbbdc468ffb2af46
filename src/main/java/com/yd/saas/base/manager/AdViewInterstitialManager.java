/*
 * Loads an interstitial ad for a placement key by fetching the placement configuration on the main
 * thread and handing the result to the inherited requestSdkAd. It then forwards show, readiness
 * and key events to whichever adapter the base manager holds. The caller's listener is wrapped in
 * a bridge that marks a result as returned and, on display, may start a second manager flagged as
 * a cache manager to preload a replacement ad. That cache manager sends its callbacks to the
 * listener stored under the same key in the shared adapter cache. It reuses the context, key and
 * size that requestAd stored, so requestAd must run first.
 */
package com.yd.saas.base.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * 插屏广告管理器
 */
public class AdViewInterstitialManager extends AdViewManager {

    /**
     * 插屏宽度
     */
    public int width;

    /**
     * 插屏高度
     */
    public int height;

    /**
     * Bridge built in setupListener; the config-failure path in requestAd reports through it, so
     * it must exist before the posted runnable runs.
     */
    private AdViewInterstitialListener internalListener;

    /**
     * adview广告缓存接口
     */
    private AdViewInterstitialListener cachedListener = null;

    /**
     * 移除尚未执行的请求任务
     */
    private void checkAdFill() {
        // Cancels a config request posted by an earlier requestAd that has not run yet, and drops
        // the handler so requestAd builds a fresh one; calling it twice does nothing more, because
        // both fields end up null.
        if (null != mainScreenRunnable) {
            if (null != mainHandler) {
                mainHandler.removeCallbacks(mainScreenRunnable);
                mainHandler = null;
            }
            mainScreenRunnable = null;
        }
    }

    /**
     * 通过实现内部Bridge返回广告请求成功或失败的结果
     *
     * @param listener
     */
    private void setupListener(final AdViewInterstitialListener listener) {
        // Only a manager the app created registers the caller's listener under the key; a cache
        // manager skips this, otherwise it would replace that listener with its own forwarding
        // one, which loadCacheAd looks up by the same key.
        if (!isCacheManager) {
            AdAdapterCache.getInstance().setCacheListener(key, listener);
        }
        this.internalListener = new AdViewInterstitialListener() {
            @Override
            public void onAdReady() {
                // Set before the null check, so a ready or failed result counts as returned even
                // with no caller listener; click and close do not touch the flag.
                isResultReturn = true;
                if (null == listener) {
                    return;
                }
                listener.onAdReady();
            }

            @Override
            public void onAdClick(String place_id) {
                if (null == listener) {
                    return;
                }
                listener.onAdClick(place_id);
            }

            @Override
            public void onAdFailed(YdError error) {
                isResultReturn = true;
                if (null == listener) {
                    return;
                }
                listener.onAdFailed(error);
            }

            @Override
            public void onAdClosed() {
                if (null == listener) {
                    return;
                }
                listener.onAdClosed();
            }

            @Override
            public void onAdDisplay() {
                // On each display, when the placement enables caching, a replacement ad is
                // preloaded; any error there is swallowed so the display callback still reaches
                // the caller.
                if (originalAdPlace != null && originalAdPlace.isOpenCache) {
                    try {
                        loadCacheAd();
                    } catch (Throwable e) {

                    }
                }
                if (null == listener) {
                    return;
                }
                listener.onAdDisplay();
            }
        };
        // The bridge goes to the inherited setAdListener with the "_interstitial" suffix, the same
        // suffix the posted runnable passes to requestSdkAd.
        setAdListener(key, "_interstitial", this.internalListener);
    }

    /**
     * 插屏是否准备好
     *
     * @return
     */
    public boolean isReady() {
        // False when no adapter is held or the held adapter is not an interstitial adapter.
        if (adViewAdapter != null
                && adViewAdapter instanceof AdViewInterstitialAdapter) {
            return ((AdViewInterstitialAdapter) adViewAdapter).isIntersReady();
        }
        return false;
    }

    /**
     * 将按键事件转发给插屏适配器
     *
     * @param keyCode
     * @param event
     */
    public boolean keyDown(int keyCode, KeyEvent event) {
        // Returns false when no interstitial adapter handles the key, leaving the event to the
        // caller.
        if (adViewAdapter != null
                && adViewAdapter instanceof AdViewInterstitialAdapter) {
            return ((AdViewInterstitialAdapter) adViewAdapter).keyDown(
                    keyCode, event);
        }
        return false;
    }

    @Override
    public void loadCacheAd() {
        if(originalAdPlace == null) {
            return;
        }
        // Looks up a cached adapter for the placement id within its cacheValidTime; a new request
        // starts only when none is found.
        AdViewAdapter cacheAd = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (cacheAd != null));
        if(cacheAd == null) {
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            // The new manager reuses this manager's context, key, width and height; isCacheManager
            // is set before requestAd so its setupListener leaves the caller's cached listener
            // untouched.
            AdViewInterstitialManager adViewInterstitialManager = new AdViewInterstitialManager();
            adViewInterstitialManager.isCacheManager = true;
            LogcatUtil.d("YdSDK-Cache", "缓存广告开始requestAd");
            adViewInterstitialManager.requestAd(contextRef, key, width, height, new AdViewInterstitialListener() {

                @Override
                public void onAdReady() {
                    // The cached listener is fetched only when ready fires and kept in the field,
                    // so a click, failure, display or close arriving before any ready callback
                    // finds it null and is dropped.
                    cachedListener = (AdViewInterstitialListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if(cachedListener != null) {
                        cachedListener.onAdReady();
                    }
                }

                @Override
                public void onAdClick(String place_id) {
                    if(cachedListener != null) {
                        cachedListener.onAdClick(place_id);
                    }
                }

                @Override
                public void onAdFailed(YdError error) {
                    if(cachedListener != null) {
                        cachedListener.onAdFailed(error);
                    }
                }

                @Override
                public void onAdDisplay() {
                    if(cachedListener != null) {
                        cachedListener.onAdDisplay();
                    }
                }

                @Override
                public void onAdClosed() {
                    if(cachedListener != null) {
                        cachedListener.onAdClosed();
                    }
                }
            });
        }
    }

    /**
     * 立即展示插屏
     */
    public void show() {
        if (adViewAdapter != null) {
            // The show request is reported for any held adapter; the show call itself only reaches
            // interstitial adapters.
            ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
            if (adViewAdapter instanceof AdViewInterstitialAdapter) {
                ((AdViewInterstitialAdapter) adViewAdapter)
                        .showInterstitialAd();
            }
        }
    }

    /**
     * 显示插屏广告
     * @param mad 当前广告对应Activity
     */
    public void show(Activity mad) {
        // Same as show() but passes the given Activity to the adapter.
        if (adViewAdapter != null) {
            ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
            if (adViewAdapter instanceof AdViewInterstitialAdapter) {
                ((AdViewInterstitialAdapter) adViewAdapter)
                        .showInterstitialAd(mad);
            }
        }
    }

    /**
     * 插屏请求广告
     *
     * @param context     上下文
     * @param key         广告位id
     * @param width       插屏宽度(不大于0时使用300)
     * @param height      插屏高度(不大于0时使用300)
     * @param adViewInterstitialListener 广告接口回调
     */
    public void requestAd(final WeakReference<Context> context, final String key,
                          int width, int height, final AdViewInterstitialListener adViewInterstitialListener) {
        this.contextRef = context;
        this.key = key;
        // Non-positive sizes fall back to 300, e.g. width 0 and height 250 give 300 by 250.
        if (width > 0) {
            this.width = width;
        } else {
            this.width = 300;
        }
        if (height > 0) {
            this.height = height;
        } else {
            this.height = 300;
        }
        // Interstitial requests use a fixed 10000 ms timeout regardless of the caller.
        this.maxTimeoutMs = 10000;
        isCallback = false;
        // Wired before the request is posted so the runnable's failure path finds internalListener
        // set.
        setupListener(adViewInterstitialListener);
        // Cancels any request still pending from a previous call before mainHandler is replaced.
        checkAdFill();
        mainHandler = new Handler(Looper.getMainLooper());

        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                // The size fields are read when the runnable runs; a count of 1 and the "_2" tag
                // are sent, and on success the placement goes to requestSdkAd with type 2.
                ConfigHelper.getInstance().requestConfig(key, AdViewInterstitialManager.this.width, AdViewInterstitialManager.this.height, 1, new ApiSaaSListener() {
                    @Override
                    public void onSuccess(AdPlace place) {
                        requestSdkAd(place, "_interstitial", 2);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Reported through the bridge, whose onAdFailed also sets isResultReturn
                        // and reaches the caller's listener.
                        isResultReturn = true;
                        if (null == internalListener) {
                            return;
                        }
                        internalListener.onAdFailed(new YdError(msg));
                    }
                }, "_2");
            }
        };
        // Posting to the main looper runs the config request on the main thread, later rather than
        // inline, even when requestAd is called from another thread.
        mainHandler.post(mainScreenRunnable);
    }

}
