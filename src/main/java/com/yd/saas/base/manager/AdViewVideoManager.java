/*
 * Loads and shows rewarded video ads for a placement key, wrapping the caller's listener to add
 * logging, cache prefetch and optional server-side reward verification. requestAd normalises count
 * and timeout, binds the wrapper, and posts a runnable to the main thread. That runnable requests
 * the config and hands the placement to the inherited requestSdkAd with the "_video" tag. show()
 * may only run after requestAd and once isReady() reports a loaded video; otherwise it fails
 * through the wrapper. When caching is on, each onAdShow asks loadCacheAd to start a cache-flagged
 * manager whose callbacks reach the listener stored in AdAdapterCache for the key.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.interfaces.VideoVerifyRequstListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

public class AdViewVideoManager extends AdViewManager {

    public int adCount;
    /**
     * Set by requestAd and passed on unchanged to the prefetch manager.
     */
    private boolean muted = false;
    public boolean isExpress;

    /**
     * Set by requestAd; show() refuses to run while it is false.
     */
    private boolean requested = false;

    private AdViewVideoListener videoListener;
    private AdViewVideoListener cachedListener;

    /**
     * Taken from the placement config; together with a user id and a check listener it switches
     * onVideoReward to the verify path.
     */
    private boolean serverVerify = false;

    private String rewardUserId;
    private String rewardExtra;
    private AdViewVideoCheckListener checkListener;

    /**
     * As in the template manager, only a primary manager stores the caller's listener in the
     * cache, so a cache manager's relay listener never replaces it.
     */
    private void bindListener(AdViewVideoListener listener) {
        if (!isCacheManager) {
            AdAdapterCache.getInstance().setCacheListener(key, listener);
        }
        videoListener = new AdViewVideoListener() {
            @Override
            public void onVideoPrepared() {
                LogcatUtil.d("YdSDK-Video", "onVideoPrepared");
                isResultReturn = true;
                if (listener == null) return;
                listener.onVideoPrepared();
            }

            @Override
            public void onAdShow() {
                LogcatUtil.d("YdSDK-Video", "onAdShow");
                // There is no once-only guard here, so every onAdShow checks the cache and may
                // start another prefetch.
                if (originalAdPlace != null && originalAdPlace.isOpenCache) {
                    try {
                        loadCacheAd();
                    } catch (Throwable ignored) {
                    }
                }
                if (listener == null) return;
                listener.onAdShow();
            }

            @Override
            public void onAdClick(String msg) {
                LogcatUtil.d("YdSDK-Video", "onAdClick");
                if (listener == null) return;
                listener.onAdClick(msg);
            }

            @Override
            public void onVideoReward(double amount) {
                LogcatUtil.d("YdSDK-Video", "onVideoReward:" + amount);
                // Verification needs all three: the config flag, a non-empty user id and a check
                // listener. For example, an empty rewardUserId falls through to the plain reward
                // at the else branch.
                if (serverVerify && !TextUtils.isEmpty(rewardUserId) && checkListener != null) {
                    // Without an adapter source there is no req_id to verify, so the reward is
                    // forwarded directly.
                    if (adViewAdapter == null || adViewAdapter.adSource == null) {
                        if (listener == null) return;
                        listener.onVideoReward(amount);
                    } else {
                        // The reward reaches the caller only when the verify request calls
                        // onResult; the check listener gets the req_id first.
                        ConfigHelper.getInstance().reqVideoVerify(rewardUserId, rewardExtra, DeviceUtil.appId, key, adViewAdapter.adSource.req_id, new VideoVerifyRequstListener() {
                            @Override
                            public void onResult() {
                                // adViewAdapter is read when the result arrives, not when the
                                // reward fired.
                                checkListener.onVideoCheckReward(adViewAdapter.adSource.req_id);
                                if (listener == null) return;
                                listener.onVideoReward(amount);
                            }
                        });
                    }
                } else {
                    if (listener == null) return;
                    listener.onVideoReward(amount);
                }
            }

            @Override
            public void onVideoCompleted() {
                LogcatUtil.d("YdSDK-Video", "onVideoCompleted");
                if (listener == null) return;
                listener.onVideoCompleted();
            }

            @Override
            public void onAdFailed(YdError error) {
                LogcatUtil.d("YdSDK-Video", "onAdFailed: " + error);
                isResultReturn = true;
                if (listener == null) return;
                listener.onAdFailed(error);
            }

            @Override
            public void onAdClose() {
                LogcatUtil.d("YdSDK-Video", "onAdClose");
                if (listener == null) return;
                listener.onAdClose();
            }

            @Override
            public void onSkipVideo() {
                LogcatUtil.d("YdSDK-Video", "onSkipVideo");
                if (listener == null) return;
                listener.onSkipVideo();
            }
        };
        setAdListener(key, "_video", videoListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels the config runnable if it is still queued, so a destroyed manager sends no
        // config request.
        checkAdFill();
    }

    public boolean isMute() {
        return muted;
    }

    public boolean isReady() {
        // False until an adapter is set and it is a video adapter reporting its video loaded.
        if (adViewAdapter == null) return false;
        if (adViewAdapter instanceof AdViewVideoAdapter) {
            return ((AdViewVideoAdapter) adViewAdapter).isVideoReady();
        }
        return false;
    }

    @Override
    public void loadCacheAd() {
        // Null until a config has been applied, and without it there is no place id to look up.
        if (originalAdPlace == null) return;
        AdViewAdapter cacheAd = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (cacheAd != null));
        if (cacheAd == null) {
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            AdViewVideoManager videoManager = new AdViewVideoManager();
            videoManager.isCacheManager = true;
            // The prefetch uses a fixed 5 s timeout, no check listener and an empty user id. Its
            // own wrapper therefore forwards rewards without verification.
            videoManager.requestAd(contextRef, key, adCount, isExpress, 5, muted, new AdViewVideoListener() {
                @Override
                public void onVideoPrepared() {
                    // Resolved only when the prefetched video is prepared; callbacks before that
                    // are dropped.
                    cachedListener = (AdViewVideoListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if (cachedListener != null) {
                        cachedListener.onVideoPrepared();
                    }
                }

                @Override
                public void onAdShow() {
                    if (cachedListener != null) {
                        cachedListener.onAdShow();
                    }
                }

                @Override
                public void onAdClick(String msg) {
                    if (cachedListener != null) {
                        cachedListener.onAdClick(msg);
                    }
                }

                @Override
                public void onVideoReward(double amount) {
                    if (cachedListener != null) {
                        cachedListener.onVideoReward(amount);
                    }
                }

                @Override
                public void onVideoCompleted() {
                    if (cachedListener != null) {
                        cachedListener.onVideoCompleted();
                    }
                }

                @Override
                public void onAdFailed(YdError error) {
                    if (cachedListener != null) {
                        cachedListener.onAdFailed(error);
                    }
                }

                @Override
                public void onAdClose() {
                    if (cachedListener != null) {
                        cachedListener.onAdClose();
                    }
                }

                @Override
                public void onSkipVideo() {
                    if (cachedListener != null) {
                        cachedListener.onSkipVideo();
                    }
                }
            },null,"","");
        }
    }

    /**
     * The result arrives asynchronously. The config request runs later on the main looper, and
     * show() may follow only after onVideoPrepared or a true isReady().
     */
    public void requestAd(WeakReference<Context> context, String key, int adCount, boolean isExpressAd, int timeout, boolean muted, final AdViewVideoListener listener,AdViewVideoCheckListener checkListener, String rewardUserId, String rewardExtra) {
        requested = true;
        this.contextRef = context;
        this.key = key;
        this.checkListener = checkListener;
        this.isExpress = isExpressAd;
        this.muted = muted;
        isCallback = false;
        // A non-positive count becomes 1; for example, 0 requests one ad.
        if (adCount > 0) {
            this.adCount = adCount;
        } else {
            this.adCount = 1;
        }
        // The timeout is in seconds. A value of 2 becomes 5, so maxTimeoutMs is 5000, while 3
        // stays and gives 3000.
        if (timeout < 3) {
            timeout = 5;
        }
        this.rewardUserId = rewardUserId;
        this.rewardExtra = rewardExtra;
        maxTimeoutMs = timeout * 1000;
        bindListener(listener);
        // Clears a runnable left from an earlier requestAd before the new one is posted.
        checkAdFill();
        mainHandler = new Handler(Looper.getMainLooper());
        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                ApiSaaSListener configListener = new ApiSaaSListener() {
                    @Override
                    public void onSuccess(AdPlace adPlace) {
                        // The verify flag is stored before the SDK request, so it is known before
                        // any reward callback.
                        serverVerify = adPlace.server_verify;
                        requestSdkAd(adPlace, "_video", 5);
                    }

                    @Override
                    public void onFailed(String msg) {
                        isResultReturn = true;
                        if (videoListener == null) return;
                        videoListener.onAdFailed(new YdError(msg));
                        // Cleared after reporting, so later show() errors on this manager reach no
                        // listener.
                        videoListener = null;
                    }
                };
                ConfigHelper.getInstance().requestConfig(key, 0, 0, AdViewVideoManager.this.adCount, configListener, "_5");
            }
        };
        mainHandler.post(mainScreenRunnable);
    }

    /**
     * Safe to call repeatedly: once both fields are null it does nothing.
     */
    private void checkAdFill() {
        if (mainScreenRunnable != null) {
            if (mainHandler != null) {
                mainHandler.removeCallbacks(mainScreenRunnable);
                mainHandler = null;
            }
            mainScreenRunnable = null;
        }
    }

    /**
     * 展示广告
     */
    public void show() {
        // Guards against show() before requestAd; the failure goes through the wrapper with code
        // -1.
        if (!requested) {
            LogcatUtil.d("YdSDK-Video", "调用show()方法前，必须先调用requestAd()方法");
            if (videoListener != null)
                videoListener.onAdFailed(new YdError(-1, "未执行requestAd()方法"));
            return;
        }
        if (!isReady()) {
            LogcatUtil.d("YdSDK-Video", "调用show()方法前，必须先检查isReady()状态，或者在onVideoPrepared()回调后调用");
            if (videoListener != null)
                videoListener.onAdFailed(new YdError(-1, "广告资源还未准备好，请检查广告状态后再调用show()方法"));
            return;
        }
        if (adViewAdapter != null) {
            // The show is reported before the adapter starts playback.
            ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
            if (adViewAdapter instanceof AdViewVideoAdapter) {
                ((AdViewVideoAdapter) adViewAdapter).showRewardVideo();
            }
        }
    }
}
