/*
 * Carries a device id, merchant id, order number, password, pay amount and trade number. All of
 * them are filled through setters that return this, so one chain can build the whole object.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DcepQrcodePayRequest {
    /*
        "deviceId": "A-12",
        "merchantId": "000000",
        "orderNo": "4f6c319484b342ef91149f6ad8c4f66b",
        "password": "******",
        "payAmount": "1",
        "tradeNo": "01"
     */
    private String deviceId;
    private String merchantId;
    private String orderNo;
    private String password;
    /**
     * Held as a long, so it defaults to 0 when setPayAmount is never called. No unit conversion or
     * range check happens in this class.
     */
    private long payAmount;
    private String tradeNo;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPassword() {
        return password;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public DcepQrcodePayRequest setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public DcepQrcodePayRequest setMerchantId(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public DcepQrcodePayRequest setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    /**
     * Stores the password string exactly as it is passed, with no change made in this class.
     */
    public DcepQrcodePayRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    public DcepQrcodePayRequest setPayAmount(long payAmount) {
        this.payAmount = payAmount;
        return this;
    }

    public DcepQrcodePayRequest setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }
}
