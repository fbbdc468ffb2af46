/*
 * Holds a payment result: order type, trade id, amount, bank name, coin count, create time,
 * detail, merchant name, order number and order state.
 */
package com.talvatro.tft.mvp.model.entity;

public class PaySuccessResult {
    private int orderType;
    private String tradeId;
    private String amount;
    private String bankName;
    private String coinNum;
    private String createTime;
    private String detail;
    private String merchantName;
    private String orderNo;
    private String orderState;

    public int getOrderType() {
        return orderType;
    }

    public String getTradeId() {
        return tradeId;
    }

    /**
     * Only orderType and tradeId have setters. The other eight fields have getters alone and
     * nothing in this class assigns them, so on a new object they return null.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderState() {
        return orderState;
    }
}
