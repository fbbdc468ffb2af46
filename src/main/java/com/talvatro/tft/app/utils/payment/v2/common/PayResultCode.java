/*
 * Outcome codes carried by each payment result.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import java.io.Serializable;

/**
 * 描述：支付结果
 */
public enum PayResultCode implements Serializable {
    /**
     * 支付成功
     */
    RESULT_PAY_SUCCESS,
    /**
     * 支付失败
     */
    RESULT_PAY_FAILED,
    /**
     * 支付取消
     */
    RESULT_PAY_CANCELED,
    /**
     * Outcome unknown; BasePaySupport re-queries the server on this code.
     */
    RESULT_PAY_NOT_SURE

}
