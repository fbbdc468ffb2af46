package com.yd.saas.base.custom.spread;

import android.content.Context;

/**
 * How a custom splash ad tells its adapter that it was shown, clicked or dismissed.
 */
public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();

    void onDeeplinkCallback(boolean success);

    void onDownloadConfirm(Context context);
}
