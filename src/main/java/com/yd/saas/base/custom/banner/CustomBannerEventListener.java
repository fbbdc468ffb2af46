package com.yd.saas.base.custom.banner;

/**
 * How a custom banner tells its adapter that it was shown, clicked or closed.
 */
public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClicked();

    void onBannerAdClose();
}
