package com.yd.saas.base.interfaces;

/**
 * Told when a rewarded-video verification request has finished.
 */
public interface VideoVerifyRequstListener {
    void onResult();
}
