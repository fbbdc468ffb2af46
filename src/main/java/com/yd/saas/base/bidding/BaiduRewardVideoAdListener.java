/*
 * Forwards the ten rewarded-video callbacks of the Baidu SDK to one proxy set through
 * setProxyListener, so the listener given to the SDK can be created before its receiver is known.
 * Arguments pass through unchanged, and a callback is dropped while no proxy is set.
 */
package com.yd.saas.base.bidding;

import com.baidu.mobads.sdk.api.RewardVideoAd;

/**
 * 代理百度广告回调
 */

public class BaiduRewardVideoAdListener implements RewardVideoAd.RewardVideoAdListener {
    /**
     * Null until setProxyListener runs; callbacks received earlier are not replayed.
     */
    private ProxyBaiduRewradVideoListener proxyListener;

    @Override
    public void playCompletion() {
        if (proxyListener != null) {
            proxyListener.playCompletion();
        }
    }

    @Override
    public void onAdLoaded() {
        if (proxyListener != null) {
            proxyListener.onAdLoaded();
        }
    }

    @Override
    public void onAdShow() {
        if (proxyListener != null) {
            proxyListener.onAdShow();
        }
    }

    @Override
    public void onAdClick() {
        if (proxyListener != null) {
            proxyListener.onAdClick();
        }
    }

    @Override
    public void onAdSkip(float v) {
        if (proxyListener != null) {
            proxyListener.onAdSkip(v);
        }
    }

    @Override
    public void onAdFailed(String s) {
        if (proxyListener != null) {
            proxyListener.onAdFailed(s);
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
        if (proxyListener != null) {
            proxyListener.onVideoDownloadSuccess();
        }
    }

    @Override
    public void onVideoDownloadFailed() {
        if (proxyListener != null) {
            proxyListener.onVideoDownloadFailed();
        }
    }

    @Override
    public void onAdClose(float v) {
        if (proxyListener != null) {
            proxyListener.onAdClose(v);
        }
    }

    /**
     * This is the only callback not present in the full-screen relay; the boolean from the SDK
     * reaches the proxy untouched.
     */
    @Override
    public void onRewardVerify(boolean b) {
        if (proxyListener != null) {
            proxyListener.onRewardVerify(b);
        }
    }

    /**
     * Implementations must handle all ten methods, since the interface declares no defaults.
     */
    public interface ProxyBaiduRewradVideoListener {
        void playCompletion();

        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdSkip(float v);

        void onAdFailed(String s);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdClose(float v);
        void onRewardVerify(boolean b);
    }

    /**
     * Replacing or clearing the proxy takes effect from the next callback.
     */
    public void setProxyListener(ProxyBaiduRewradVideoListener proxyListener) {
        this.proxyListener = proxyListener;
    }
}
