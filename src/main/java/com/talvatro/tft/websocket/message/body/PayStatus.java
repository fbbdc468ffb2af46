/*
 * Payment status codes read by PayResultData: "00" is failure and "02" is success; any other code
 * matches neither.
 */
package com.talvatro.tft.websocket.message.body;

public interface PayStatus {
    /**
     * 支付失败
     */
    String PAY_FAILURE = "00";
    /**
     * 支付成功
     */
    String PAY_SUCCESS = "02";

    String getPayStatus();

    boolean isPayFailure();

    boolean isPaySuccess();
}
