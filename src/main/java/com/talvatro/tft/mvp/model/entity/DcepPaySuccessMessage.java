/*
 * Carries the order number, trade number and trade type of a completed payment. Each setter
 * returns the same object, so a message can be built in one chained expression.
 */
package com.talvatro.tft.mvp.model.entity;

public class DcepPaySuccessMessage {
    private String orderNo;
    private String tradeNo;
    private int tradeType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getTradeType() {
        return tradeType;
    }

    public DcepPaySuccessMessage setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public DcepPaySuccessMessage setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public DcepPaySuccessMessage setTradeType(int tradeType) {
        this.tradeType = tradeType;
        return this;
    }
}
