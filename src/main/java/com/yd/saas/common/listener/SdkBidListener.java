package com.yd.saas.common.listener;

import org.json.JSONObject;

/**
 * Result of a server bidding request.
 */
public interface SdkBidListener {
    void onSuccess(JSONObject para);

    void onFailed(String msg);
}
