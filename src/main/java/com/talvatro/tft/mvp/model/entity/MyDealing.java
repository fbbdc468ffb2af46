/*
 * Holds one transaction record as Strings: online trade number, time, type, status, amount, card
 * number and payment channel.
 */
package com.talvatro.tft.mvp.model.entity;

public class MyDealing {

    private String onLineTN; //在线交易号
    private String tradingTime; //交易日期如:"2016/02/15 01:23:35"
    private String tradingType; //交易类型如:"充值"
    private String tradingStatus; //如：付款成功
    /**
     * Amount is a String, so any parsing or formatting of it happens outside this class.
     */
    private String amount;
    private String cardNumber;
    private String paymentChannel; //支付渠道

    /**
     * The no-argument constructor leaves every field null until a setter runs.
     */
    public MyDealing() {
    }

    /**
     * All seven parameters are Strings, so passing them out of order compiles yet stores values in
     * the wrong fields. The order is trade number, time, type, status, amount, card number,
     * channel.
     */
    public MyDealing(String onLineTN, String tradingTime, String tradingType, String tradingStatus, String amount, String cardNumber, String paymentChannel) {
        this.onLineTN = onLineTN;
        this.tradingTime = tradingTime;
        this.tradingType = tradingType;
        this.tradingStatus = tradingStatus;
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.paymentChannel = paymentChannel;
    }

    public String getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getOnLineTN() {
        return onLineTN;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getTradingStatus() {
        return tradingStatus;
    }

    /**
     * Returns the time as stored; the text is not parsed or checked.
     */
    public String getTradingTime() {
        return tradingTime;
    }

    public String getTradingType() {
        return tradingType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setTradingStatus(String tradingStatus) {
        this.tradingStatus = tradingStatus;
    }

    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }

    public void setTradingType(String tradingType) {
        this.tradingType = tradingType;
    }
}
