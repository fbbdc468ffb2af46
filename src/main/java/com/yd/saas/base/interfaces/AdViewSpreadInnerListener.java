package com.yd.saas.base.interfaces;

import com.yd.saas.common.saas.bean.AdSource;

/**
 * Splash ad callbacks between the splash manager and its adapters.
 */
public interface AdViewSpreadInnerListener extends AdViewListener {
    void onAdDisplay(AdSource adSource);

    void onAdClick(String url);

    void onAdClose();

    void onClose();
}
