package com.talvatro.tft.mvp.model.entity;

/**
 * orderType defaults to 0 when never set, so a real type should not use 0 if "unset" must be
 * detectable.
 */
public class PaySuccessResult {
    private int orderType;
    private String tradeId;

    public int getOrderType() {
        return orderType;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
