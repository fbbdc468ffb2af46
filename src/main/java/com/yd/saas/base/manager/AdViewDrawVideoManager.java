/*
 * Loads and shows draw-style video ads for a placement key, and can keep one ad loaded ahead in a
 * cache. requestAd stores the settings and wraps the caller's listener. It then posts a task to
 * the main thread that fetches the placement config and hands it to the inherited requestSdkAd.
 * The wrapper forwards each event to the caller and marks in isResultReturn that a result came
 * back. When an ad shows and the placement has caching on, loadCacheAd starts a second manager
 * whose load results reach the caller through the listener registered under the same key. show
 * works only after requestAd and once the adapter reports the video ready.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewDrawVideoAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class AdViewDrawVideoManager extends AdViewManager {
    /**
     * Ad count sent with the config request; requestAd overwrites it, and loadCacheAd passes it on
     * unchanged to the cache request.
     */
    public int adCount = 1;
    private boolean mute = false;
    /**
     * Set by requestAd and never cleared; show refuses to run while it is false.
     */
    private boolean requested = false;
    /**
     * Listener handed to the base class; set to null after a config failure, so show's later
     * errors are then not reported to anyone.
     */
    private AdViewDrawVideoListener wrapperListener;
    /**
     * Filled only when a cache request finishes loading, from the listener the cache holds for
     * this key.
     */
    private AdViewDrawVideoListener userListener;

    /**
     * Cancels the posted config task if it has not run yet, then drops the handler and task so a
     * new request starts clean.
     */
    private void checkAdFill() {
        if (mainScreenRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(mainScreenRunnable);
            mainHandler = null;
        }
        mainScreenRunnable = null;
    }

    private void setupAdListener(AdViewDrawVideoListener adViewDrawVideoListener) {
        // Cache managers skip this so their internal listener never replaces the caller's listener
        // stored under the key.
        if (!isCacheManager) {
            AdAdapterCache.getInstance().setCacheListener(key, adViewDrawVideoListener);
        }
        // Each callback logs, then forwards to the caller's listener if one was given; a null
        // caller listener is allowed.
        wrapperListener = new AdViewDrawVideoListener() {
            @Override
            public void onAdClick(int viewType) {
                LogcatUtil.d("YdSDK-DrawVideo", "onAdClick");
                if (adViewDrawVideoListener == null) {
                    return;
                }
                adViewDrawVideoListener.onAdClick(viewType);
            }

            @Override
            public void onAdFailed(YdError error) {
                LogcatUtil.d("YdSDK-DrawVideo", "onAdFailed: " + error);
                // Failure and load both mark that a result has arrived.
                isResultReturn = true;
                if (adViewDrawVideoListener == null) {
                    return;
                }
                adViewDrawVideoListener.onAdFailed(error);
            }

            @Override
            public void onAdShow(int viewType) {
                LogcatUtil.d("YdSDK-DrawVideo", "onAdShow");
                // Showing an ad consumes it, so a replacement is loaded here; any error is
                // swallowed so the caller still gets onAdShow.
                if (originalAdPlace != null && originalAdPlace.isOpenCache) {
                    try {
                        loadCacheAd();
                    } catch (Throwable ignored) {
                    }
                }

                if (adViewDrawVideoListener == null) {
                    return;
                }
                adViewDrawVideoListener.onAdShow(viewType);
            }

            @Override
            public void onAdViewLoaded(List<YdNativePojo> loadAdViews) {
                LogcatUtil.d("YdSDK-DrawVideo", "onVideoPrepared");
                isResultReturn = true;
                if (adViewDrawVideoListener == null) {
                    return;
                }
                adViewDrawVideoListener.onAdViewLoaded(loadAdViews);
            }
        };
        // The "_draw_video" suffix matches the one used in requestSdkAd.
        setAdListener(key, "_draw_video", wrapperListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        checkAdFill();
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * False until an adapter of the draw-video type exists and says its video is ready.
     */
    public boolean isReady() {
        if (adViewAdapter != null && adViewAdapter instanceof AdViewDrawVideoAdapter) {
            return ((AdViewDrawVideoAdapter) adViewAdapter).isVideoReady();
        }
        return false;
    }

    @Override
    public void loadCacheAd() {
        // Needs the config from an earlier successful request.
        if (originalAdPlace == null) {
            return;
        }
        //内存中没有符合条件的缓存广告时，再请求一个缓存广告
        AdViewAdapter cacheAdapter = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (cacheAdapter != null));
        // Only when no cached adapter for this place is still within cacheValidTime is a new one
        // requested.
        if (cacheAdapter == null) {
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            //再次请求广告缓存
            AdViewDrawVideoManager manager = new AdViewDrawVideoManager();
            // Flagging the new manager keeps its setupAdListener from overwriting the caller's
            // cached listener.
            manager.isCacheManager = true;
            // Reuses this manager's context, key, ad count and mute setting, with a fixed 5-second
            // timeout.
            manager.requestAd(contextRef, key, adCount, 5, mute, new AdViewDrawVideoListener() {
                @Override
                public void onAdClick(int viewType) {
                    if (userListener != null) {
                        userListener.onAdClick(viewType);
                    }
                }

                @Override
                public void onAdViewLoaded(List<YdNativePojo> loadAdViews) {
                    // Reads the listener saved under the key and keeps it, so clicks, shows and
                    // failures after this point reach the caller; events before the first load are
                    // dropped while userListener is null.
                    userListener = (AdViewDrawVideoListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if (userListener != null) {
                        userListener.onAdViewLoaded(loadAdViews);
                    }
                }

                @Override
                public void onAdFailed(YdError error) {
                    if (userListener != null) {
                        userListener.onAdFailed(error);
                    }
                }

                @Override
                public void onAdShow(int viewType) {
                    if (userListener != null) {
                        userListener.onAdShow(viewType);
                    }
                }

            });
        }

    }


    /**
     * 请求广告
     *
     * @param ctx             上下文
     * @param key             广告位key
     * @param adCount         广告数量
     * @param timeoutSeconds  最大超时时间(秒)，小于3时按5秒处理
     * @param mute            静音
     * @param adViewListener  广告回调
     */
    public void requestAd(WeakReference<Context> ctx, String key, int adCount, int timeoutSeconds, boolean mute, AdViewDrawVideoListener adViewListener) {
        requested = true;
        this.contextRef = ctx;
        this.key = key;
        this.mute = mute;
        this.isCallback = false;
        this.adCount = adCount;
        // Values under 3 become 5 seconds: 2 gives 5000 ms, 8 gives 8000 ms.
        this.maxTimeoutMs = (timeoutSeconds < 3 ? 5 : timeoutSeconds) * 1000;
        setupAdListener(adViewListener);
        // A second requestAd cancels the first one's config task if it is still pending.
        checkAdFill();
        mainHandler = new Handler(Looper.getMainLooper());
        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the field through the outer instance because the parameter of the same
                // name shadows it.
                ConfigHelper.getInstance().requestConfig(key, 0, 0, AdViewDrawVideoManager.this.adCount, new ApiSaaSListener() {
                    @Override
                    public void onSuccess(AdPlace adPlace) {
                        // 12 is the request type paired with the "_12" tag below.
                        requestSdkAd(adPlace, "_draw_video", 12);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        isResultReturn = true;
                        if (wrapperListener == null) {
                            return;
                        }
                        wrapperListener.onAdFailed(new YdError(errMsg));
                        // Dropped after one failure so it is reported at most once.
                        wrapperListener = null;
                    }
                }, "_12");
            }
        };
        mainHandler.post(mainScreenRunnable);
    }


    /**
     * 展示广告
     */
    public void show() {
        // Both guards report through the wrapper, so the caller gets onAdFailed instead of an
        // exception.
        if (!requested) {
            LogcatUtil.d("YdSDK-DrawVideo", "调用show()方法前，必须先调用requestAd()方法");
            if (wrapperListener != null) {
                wrapperListener.onAdFailed(new YdError(-1, "未执行requestAd()方法"));
            }
            return;
        }
        if (!isReady()) {
            LogcatUtil.d("YdSDK-DrawVideo", "调用show()方法前，必须先检查isReady()状态，或者在onVideoPrepared()回调后调用");
            if (wrapperListener != null) {
                wrapperListener.onAdFailed(new YdError(-1, "广告资源还未准备好，请检查广告状态后再调用show()方法"));
            }
            return;
        }
        if (null != adViewAdapter) {
            // The show request is reported before the adapter is asked to play.
            ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
            if (adViewAdapter instanceof AdViewDrawVideoAdapter) {
                ((AdViewDrawVideoAdapter) adViewAdapter).showRewardVideo();
            }

        }
    }
}
