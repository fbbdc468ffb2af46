package com.welmenix.pbpspay.net;

/**
 * Outcome of one HttpClient request, on the main thread: the answer text, the failure text, or
 * the request was cancelled.
 */
public interface ResponseListener {
    void onSuccess(String json);

    void onError(String msg);

    void onCancel();
}
