package com.yd.saas.config.http;

/**
 * Result of a text request: the body, a redirect target, or the failure.
 */
public interface HttpCallbackStringListener {
    void onSuccess(String response);

    void onJump(String url);

    void onError(Exception e);
}
