/*
 * Carries one order record as an int amount and five strings: trading number, card number, pay
 * time, create time and status. The times and the status stay text, so any date or state logic
 * must parse them first.
 */
package com.talvatro.tft.mvp.model.entity;

public class OrderInfo {

    private int amount;
    private String tradingNumber;
    private String cardNumber;
    private String payTime;
    private String createTime;
    private String status;

    /**
     * Leaves amount at 0 and the five strings null, so a record that is filled only partly through
     * setters prints "null" for the rest in toString.
     */
    public OrderInfo() {
    }

    public int getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTradingNumber() {
        return tradingNumber;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradingNumber(String tradingNumber) {
        this.tradingNumber = tradingNumber;
    }

    @Override
    public String toString() {
        return "OrderInfo{" +
            "amount=" + amount +
            ", tradingNumber='" + tradingNumber + '\'' +
            ", cardNumber='" + cardNumber + '\'' +
            ", payTime='" + payTime + '\'' +
            ", createTime='" + createTime + '\'' +
            ", status='" + status + '\'' +
            '}';
    }

    /**
     * Assigns all six fields in the same order that toString prints them.
     */
    public OrderInfo(int amount, String tradingNumber, String cardNumber, String payTime, String createTime, String status) {
        this.amount = amount;
        this.tradingNumber = tradingNumber;
        this.cardNumber = cardNumber;
        this.payTime = payTime;
        this.createTime = createTime;
        this.status = status;
    }
}
