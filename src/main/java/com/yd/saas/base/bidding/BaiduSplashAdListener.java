/*
 * Forwards each overridden Baidu splash interaction callback to one proxy supplied by
 * setProxyListener. These cover cache results, load, present, click, landing-page close and
 * dismissal. Nothing is forwarded while the proxy is null, and the failure message goes through
 * unchanged.
 */
package com.yd.saas.base.bidding;

import com.baidu.mobads.sdk.api.SplashInteractionListener;

/**
 * 代理百度广告回调
 */

public class BaiduSplashAdListener implements SplashInteractionListener {
    /**
     * Null until setProxyListener is called; events that arrive before that are dropped.
     */
    private ProxyBaiduSplashListener proxyListener;


    /**
     * Mirrors the overridden callbacks one for one, so adding an SDK callback here needs a
     * matching override below.
     */
    public interface ProxyBaiduSplashListener {

        void onAdCacheFailed();

        void onAdCacheSuccess();

        void onAdClick();

        void onAdPresent();

        void onAdFailed(String s);

        void onLpClosed();

        void onADLoaded();

        void onAdDismissed();
    }


    @Override
    public void onAdCacheFailed() {
        if (proxyListener != null) {
            proxyListener.onAdCacheFailed();
        }
    }

    @Override
    public void onAdCacheSuccess() {
        if (proxyListener != null) {
            proxyListener.onAdCacheSuccess();
        }
    }

    @Override
    public void onAdClick() {
        if (proxyListener != null) {
            proxyListener.onAdClick();
        }
    }

    @Override
    public void onAdPresent() {
        if (proxyListener != null) {
            proxyListener.onAdPresent();
        }
    }

    @Override
    public void onAdFailed(String s) {
        if (proxyListener != null) {
            proxyListener.onAdFailed(s);
        }
    }

    @Override
    public void onLpClosed() {
        if (proxyListener != null) {
            proxyListener.onLpClosed();
        }
    }

    @Override
    public void onADLoaded() {
        if (proxyListener != null) {
            proxyListener.onADLoaded();
        }
    }

    @Override
    public void onAdDismissed() {
        if (proxyListener != null) {
            proxyListener.onAdDismissed();
        }
    }

    /**
     * Passing null stops forwarding without detaching this object from the SDK.
     */
    public void setProxyListener(ProxyBaiduSplashListener proxyListener) {
        this.proxyListener = proxyListener;
    }
}
