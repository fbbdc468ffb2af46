package com.jalbenex.pay.utils.listener;

/**
 * Outcome of an upload: the server's answer text, or the failure text.
 */
public interface OnUploadListener {
    void onFailure(String errMsg);

    void onResponse(String json);
}
