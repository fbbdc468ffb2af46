/*
 * Holds the merchant, the payer, the order text, a password, the amount and the channel for a
 * merchant payment, each set through a setter after default construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MerchantPayParams {

    private String merchantId;
    private String merchantName;
    /**
     * msisdn and userId both describe the payer; the class keeps them independent and never checks
     * that they match.
     */
    private String msisdn;
    private String orderDesc;
    private String orderRemark;
    private String password;
    /**
     * payAmount is a boxed Double, so it is null until set, and unboxing it to a double then
     * throws NullPointerException; as a binary floating value it cannot hold a decimal amount such
     * as 0.1 exactly.
     */
    private Double payAmount;
    /**
     * payChannelId is a free String, and no set of allowed channels is defined here.
     */
    private String payChannelId;
    private String userId;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getPassword() {
        return password;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public String getPayChannelId() {
        return payChannelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
