package com.yd.saas.base.interfaces;

/**
 * Splash ad callbacks of the public API.
 */
public interface AdViewSpreadListener extends AdViewListener {
    void onAdDisplay();

    void onAdClick(String url);

    void onAdClose();
}
