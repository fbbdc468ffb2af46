/*
 * Plain holder for a merchant's collection QR code, number, phone and token, all set through
 * setters after default construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MerchantData {

    private String collectQrcode;
    /**
     * These names differ from those of the request classes (merchantNumber and merchantPhone
     * versus merchantNo and phoneNo), so a name-based mapping between them would not match.
     */
    private String merchantNumber;
    private String merchantPhone;
    private String token;

    public String getCollectQrcode() {
        return collectQrcode;
    }

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public String getToken() {
        return token;
    }

    public void setCollectQrcode(String collectQrcode) {
        this.collectQrcode = collectQrcode;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
