/*
 * Gets a payment result that PayWebSocketManager has parsed, on the UI thread.
 */
package com.jalbenex.pay.websocket;

import com.jalbenex.pay.presenter.entity.TFPayBackBean;

public interface PayResultListener {
    void onPayResult(TFPayBackBean payBackBean);
}
