package com.yd.saas.base.custom.Interstitial;

/**
 * How a custom interstitial tells its adapter that it was shown, clicked or closed.
 */
public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClicked();

    void onInterstitialAdClose();
}
