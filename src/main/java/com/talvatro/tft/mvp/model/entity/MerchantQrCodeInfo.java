/*
 * String-only holder for merchant QR code details: app id, liquidation number, merchant id and
 * name, status and amount.
 */
package com.talvatro.tft.mvp.model.entity;

public class MerchantQrCodeInfo {

    private String appId;
    private String liquidationNo;
    private String merchantId;
    private String merchantName;
    private String status;
    /**
     * amount has a getter but no setter, so code that fills this object only through setters
     * leaves it null. It is stored as a String, not a number.
     */
    private String amount;

    public String getAppId() {
        return appId;
    }

    public String getLiquidationNo() {
        return liquidationNo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Returns status as the raw String; no values are checked here.
     */
    public String getStatus() {
        return status;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLiquidationNo(String liquidationNo) {
        this.liquidationNo = liquidationNo;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }
}
