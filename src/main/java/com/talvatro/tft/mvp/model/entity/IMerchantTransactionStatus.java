/*
 * Pairs each transaction status code from 1 to 5 with its Chinese display text, for example 2 with
 * "成功", and implementers return a code and its text.
 */
package com.talvatro.tft.mvp.model.entity;

public interface IMerchantTransactionStatus {
    int getConsumptionStatus();
    String getConsumptionStatusDesc();
    int STATUS_IS_PAYING = 1;
    String STATUS_IS_PAYING_DESC = "支付中";
    int STATUS_SUCCESS = 2;
    String STATUS_SUCCESS_DESC = "成功";
    int STATUS_FAILURE = 3;
    String STATUS_FAILURE_DESC = "失败";
    int STATUS_TIMEOUT = 4;
    String STATUS_TIMEOUT_DESC = "超时";
    int STATUS_TRADING_CLOSED = 5;
    String STATUS_TRADING_CLOSED_DESC = "交易关闭";
}
