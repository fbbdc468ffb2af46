/*
 * Rewarded video callbacks on top of the failure callback: prepared, shown, clicked, rewarded with
 * an amount, completed, skipped and closed.
 */
package com.yd.saas.base.interfaces;

/**
 * Rewarded video ad callbacks.
 */
public interface AdViewVideoListener extends AdViewListener {
    void onVideoPrepared();

    void onAdShow();

    void onAdClick(String msg);

    void onVideoReward(double amount);

    void onVideoCompleted();

    void onSkipVideo();

    void onAdClose();
}
