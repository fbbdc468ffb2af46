/*
 * Groups a tradeTn value, a login token and a merchant number for one account book query. It does
 * not extend MerchantBaseParams, so it keeps its own merchantNo field.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MerchantAccountBookInfoParams {
    private String tradeTn;
    private String loginToken;
    private String merchantNo;


    public String getLoginToken() {
        return loginToken;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getTradeTn() {
        return tradeTn;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setTradeTn(String tradeTn) {
        this.tradeTn = tradeTn;
    }
}
