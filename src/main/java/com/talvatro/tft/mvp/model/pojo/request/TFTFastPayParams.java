/*
 * Bundles the values sent to confirm a fast payment as strings with plain accessors: order id,
 * bound-card order id, SMS code, trade password and an optional verification code.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class TFTFastPayParams {

    private String orderId;
    private String bindCardOrderId;
    private String smsCode;
    private String tradePassword;
    private String verCode;

    public String getBindCardOrderId() {
        return bindCardOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setBindCardOrderId(String bindCardOrderId) {
        this.bindCardOrderId = bindCardOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    /**
     * The four-argument form leaves verCode null. There is no no-argument constructor, so every
     * instance starts from one of these two.
     */
    public TFTFastPayParams(String orderId, String bindCardOrderId, String smsCode, String tradePassword) {
        this.orderId = orderId;
        this.bindCardOrderId = bindCardOrderId;
        this.smsCode = smsCode;
        this.tradePassword = tradePassword;
    }

    /**
     * The five-argument form adds verCode. Arguments are stored in the order given, so swapping
     * the first two strings would swap the order ids without any error.
     */
    public TFTFastPayParams(String orderId, String bindCardOrderId, String smsCode, String tradePassword, String verCode) {
        this.orderId = orderId;
        this.bindCardOrderId = bindCardOrderId;
        this.smsCode = smsCode;
        this.tradePassword = tradePassword;
        this.verCode = verCode;
    }
}
