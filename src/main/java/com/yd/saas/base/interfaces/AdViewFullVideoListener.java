/*
 * Full-screen video callbacks on top of the failure callback: prepared, playback start, click and
 * page dismissal.
 */
package com.yd.saas.base.interfaces;

/**
 * Full-screen video ad callbacks.
 */
public interface AdViewFullVideoListener extends AdViewListener {
    void onVideoPrepared();

    void onVideoPlayStart();

    void onAdClicked();

    void onPageDismiss();
}
