package com.yd.saas.base.manager;

/**
 * The manager behind banner adapters: the banner size. Banners are not cached ahead.
 */
public class AdViewBannerManager extends AdViewManager {

    public int width;
    public int height;

    @Override
    public void loadCacheAd() {
    }
}
