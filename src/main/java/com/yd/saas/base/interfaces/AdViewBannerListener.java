/*
 * Banner callbacks on top of the failure callback: the received view, a click with its URL,
 * exposure and closing.
 */
package com.yd.saas.base.interfaces;

import android.view.View;

/**
 * Banner ad callbacks.
 */
public interface AdViewBannerListener extends AdViewListener {
    void onReceived(View view);

    void onAdClick(String url);

    void onAdExposure();

    void onClosed();
}
