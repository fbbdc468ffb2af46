/*
 * Base for the merchant requests, holding a merchant number and an optional phone number; each
 * subclass chooses the constructor that matches the fields it needs.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MerchantBaseParams {

    private String merchantNo;
    private String phoneNo;

    /**
     * Leaves phoneNo null; the two-argument constructor further down sets both fields.
     */
    public MerchantBaseParams(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public MerchantBaseParams(String merchantNo, String phoneNo) {
        this.merchantNo = merchantNo;
        this.phoneNo = phoneNo;
    }
}
