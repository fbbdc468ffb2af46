/*
 * Carries one record of a card number, pay time, trading time and integer order status, all kept
 * as given with no parsing.
 */
package com.talvatro.tft.mvp.model.entity;

public class BeatCardPatchUpInfo {
    private String cardNumber;
    /**
     * Times are raw strings, so ordering or comparing them needs parsing where they are used.
     */
    private String payTime;
    private String tradingTime;
    /**
     * Integer status code; the no-arg constructor leaves it at 0 and nothing here limits which
     * values are valid.
     */
    private int orderStatus;

    public String getCardNumber() {
        return cardNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getTradingTime() {
        return tradingTime;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }

    public BeatCardPatchUpInfo(String cardNumber, String payTime, String tradingTime, int orderStatus) {
        this.cardNumber = cardNumber;
        this.payTime = payTime;
        this.tradingTime = tradingTime;
        this.orderStatus = orderStatus;
    }

    public BeatCardPatchUpInfo() {
    }
}
