/*
 * Bundles the data of one payment: device, merchant, order and trade numbers, an amount, a pay
 * type from DcepQrcodeEnableResult and a balance. It is the base class of DcepPayFailMessage.
 */
package com.talvatro.tft.mvp.model.entity;

import java.math.BigDecimal;

public class DcepPayMessage {
    private String deviceId;
    private String merchantId;
    private String merchantName;
    private String orderNo;
    /**
     * Held as a long, while tranBalance is a BigDecimal; no method here converts between the two.
     */
    private long payAmount;
    private String tradeNo;
    private DcepQrcodeEnableResult.PayType payTypeInfo;
    private BigDecimal tranBalance;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * The fluent setters return DcepPayMessage, so on a DcepPayFailMessage a chain that starts
     * here loses the subclass type. Call the subclass setters first, e.g. new
     * DcepPayFailMessage().setFailMsg(m).setOrderNo(n).
     */
    public DcepPayMessage setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public DcepPayMessage setMerchantId(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public DcepPayMessage setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public DcepPayMessage setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public DcepPayMessage setPayAmount(long payAmount) {
        this.payAmount = payAmount;
        return this;
    }

    public DcepPayMessage setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public DcepQrcodeEnableResult.PayType getPayTypeInfo() {
        return payTypeInfo;
    }

    public BigDecimal getTranBalance() {
        return tranBalance;
    }
}
