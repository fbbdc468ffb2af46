package com.welmenix.pbpspay.mvp.view;

/**
 * Told when WeChat reports the payment done.
 */
public interface PayCallbackView {
    void onWXPaySuccess();
}
