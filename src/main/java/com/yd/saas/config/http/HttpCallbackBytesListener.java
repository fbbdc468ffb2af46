package com.yd.saas.config.http;

/**
 * Result of a binary request (an image): the body bytes or the failure.
 */
public interface HttpCallbackBytesListener {
    void onSuccess(byte[] bytes);

    void onError(Exception e);
}
