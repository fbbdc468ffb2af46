package com.yd.saas.base.interfaces;

/**
 * Server check of a rewarded video: called with the request id to verify.
 */
public interface AdViewVideoCheckListener {
    void onVideoCheckReward(String reqId);
}
