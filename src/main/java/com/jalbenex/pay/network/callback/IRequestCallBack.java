/*
 * Receives a request's raw result text on failure or success.
 */
package com.jalbenex.pay.network.callback;

public interface IRequestCallBack {
    void onFailure(String result);

    void onSuccess(String result);
}
