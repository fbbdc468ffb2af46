/*
 * Declares string state codes and the queries an implementer answers: four state checks, the raw
 * code, a description and an int colour.
 */
package com.talvatro.tft.mvp.model.entity;

public interface BusinessState {
    String SUCCESS = "13";                  //成功
    String REFUND_PROCESSING = "40";        //退款处理中
    String REFUND_SUCCESS = "42";           //退款成功
    String REFUND_FAILED = "43";            //退款失败

    boolean isSuccess();
    boolean isRefundProcessing();
    boolean isRefundSuccess();
    boolean isRefundFailed();
    String getBusinessState();
    String getStateDesc();
    int getStateColor();
}
