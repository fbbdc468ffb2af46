/*
 * String result codes for callers: "1000" means success and each failure code starts with 9, so
 * callers compare them as strings, not numbers.
 */
package com.dranomex.utils;

public class ResponseCode {
    /**
     * 操作成功
     */
    public final static String SUCCESS = "1000";
    /**
     * 通道未拥有
     */
    public final static String UN_POSSESS = "9999";
    /**
     * 操作异常
     */
    public final static String EXCEPTION = "9998";
    /**
     * 绑定service失败
     */
    public final static String BIND_SERVICE_FAIL = "9997";
    /**
     * service断开连接
     */
    public final static String SERVICE_DISCONNECTED = "9001";
    /**
     * 能力检测失败
     */
    public final static String ABILITY_FAIL = "9002";

}
