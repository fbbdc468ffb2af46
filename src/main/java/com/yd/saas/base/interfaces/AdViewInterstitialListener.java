/*
 * Interstitial callbacks on top of the failure callback: ready, displayed, clicked with a place
 * id, and closed.
 */
package com.yd.saas.base.interfaces;

/**
 * Interstitial ad callbacks.
 */
public interface AdViewInterstitialListener extends AdViewListener {
    void onAdReady();

    void onAdDisplay();

    void onAdClick(String placeId);

    void onAdClosed();
}
