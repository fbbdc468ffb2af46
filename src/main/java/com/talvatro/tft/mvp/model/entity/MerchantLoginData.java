/*
 * Holds a merchant number and login token, filled either by the two-argument constructor or by
 * setters after the no-argument one.
 */
package com.talvatro.tft.mvp.model.entity;

public class MerchantLoginData {
    private String merchantNo;
    private String loginToken;

    public MerchantLoginData() {
    }

    /**
     * Both arguments are Strings, so swapping them compiles without error.
     */
    public MerchantLoginData(String merchantNo, String loginToken) {
        this.merchantNo = merchantNo;
        this.loginToken = loginToken;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
