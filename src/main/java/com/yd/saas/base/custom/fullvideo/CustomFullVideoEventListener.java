package com.yd.saas.base.custom.fullvideo;

/**
 * How a custom full-screen video tells its adapter that it was shown, clicked or closed.
 */
public interface CustomFullVideoEventListener {
    void onFullVideoAdShow();

    void onFullVideoAdClicked();

    void onFullVideoAdClose();
}
