/*
 * Turns integer result codes from CmbPayResponse into Chinese display messages and checks for
 * payment success or failure. One table covers the payment, signing, parameter, cancel and network
 * outcomes. getMessage returns an empty string for any code missing from that table.
 * isPaymentSuccess and isPaymentFailure compare against 0 and -1 only.
 */
package com.talvatro.tft.app.utils;

import java.util.HashMap;
import java.util.Map;

import unnamed.CmbPayResponse;

/**
 * 招行支付回调响应处理工具。
 */
public class CmbResponseUtils {
    /**
     * 支付成功。
     */
    private static final int CODE_PAYMENT_SUCCESS = 0;
    /**
     * 支付失败。
     */
    private static final int CODE_PAYMENT_FAILURE = -1;
    /**
     * 支付状态未知。
     */
    private static final int CODE_PAYMENT_STATUS_UNKNOWN = -3;

    /**
     * 签约成功。
     */
    private static final int CODE_SIGN_SUCCESS = 1;
    /**
     * 签约失败。
     */
    private static final int CODE_SIGN_FAILURE = 2;
    /**
     * 签约状态未知。
     */
    private static final int CODE_SIGN_STATUS_UNKNOWN = 3;

    /**
     * 参数不正确。
     */
    private static final int CODE_PARAMETERS_WRONG = -2;
    /**
     * 用户取消支付。
     */
    private static final int CODE_USER_CANCEL = 8;

    /**
     * 网络异常。
     */
    private static final int CODE_NETWORK_ABNORMAL = 9;
    /**
     * 支付成功。
     */
    private static final String MSG_PAYMENT_SUCCESS = "支付成功";
    /**
     * 支付失败。
     */
    private static final String MSG_PAYMENT_FAILURE = "支付失败";
    /**
     * 支付状态未知。
     */
    private static final String MSG_PAYMENT_STATUS_UNKNOWN = "支付状态未知";

    /**
     * 签约成功。
     */
    private static final String MSG_SIGN_SUCCESS = "签约成功";
    /**
     * 签约失败。
     */
    private static final String MSG_SIGN_FAILURE = "签约失败";
    /**
     * 签约状态未知。
     */
    private static final String MSG_SIGN_STATUS_UNKNOWN = "签约状态未知";

    /**
     * 参数不正确。
     */
    private static final String MSG_PARAMETERS_WRONG = "参数不正确";

    /**
     * 用户取消支付。
     */
    private static final String MSG_USER_CANCEL = "用户取消";

    /**
     * 网络异常。
     */
    private static final String MSG_NETWORK_ABNORMAL = "网络异常";

    /**
     * 回调响应码与支付消息的键值对。
     */
    public static final Map<Integer, String> RESP_MAP = new HashMap<>();

    static {
        // Filled once when the class loads, before any static method can run. The nine codes are
        // all distinct, so no entry replaces another.
        RESP_MAP.put(CODE_PAYMENT_SUCCESS, MSG_PAYMENT_SUCCESS); //0
        RESP_MAP.put(CODE_PAYMENT_FAILURE, MSG_PAYMENT_FAILURE); //-1
        RESP_MAP.put(CODE_PAYMENT_STATUS_UNKNOWN, MSG_PAYMENT_STATUS_UNKNOWN); //-3
        RESP_MAP.put(CODE_SIGN_SUCCESS, MSG_SIGN_SUCCESS); //1
        RESP_MAP.put(CODE_SIGN_FAILURE, MSG_SIGN_FAILURE); //2
        RESP_MAP.put(CODE_SIGN_STATUS_UNKNOWN, MSG_SIGN_STATUS_UNKNOWN); //3
        RESP_MAP.put(CODE_PARAMETERS_WRONG, MSG_PARAMETERS_WRONG); //-2
        RESP_MAP.put(CODE_USER_CANCEL, MSG_USER_CANCEL); //8
        RESP_MAP.put(CODE_NETWORK_ABNORMAL, MSG_NETWORK_ABNORMAL); //9
    }
    /**
     * 工具类构造器。
     */
    private CmbResponseUtils() {
        //工具类构造器。
    }

    /**
     * 获取回调消息。
     *
     * @param response 响应
     * @return 消息
     */
    public static String getMessage(CmbPayResponse response) {
        // A code missing from RESP_MAP, such as 4, yields "" rather than null. A null response
        // throws NullPointerException when code is read.
        if (!RESP_MAP.containsKey(response.code)) {
            return "";
        } else {
            return RESP_MAP.get(response.code);
        }
    }

    /**
     * 支付是否成功。
     *
     * @param response 响应
     * @return 是否成功
     */
    public static boolean isPaymentSuccess(CmbPayResponse response) {
        // Only code 0 counts; a signing success (1) returns false here.
        return CODE_PAYMENT_SUCCESS == response.code;
    }

    /**
     * 支付是否失败。
     *
     * @param response 响应
     * @return 是否失败
     */
    public static boolean isPaymentFailure(CmbPayResponse response) {
        // Only -1 counts, so unknown status (-3), cancel (8) and network error (9) are neither a
        // success nor a failure by these checks.
        return CODE_PAYMENT_FAILURE == response.code;
    }
}
