/*
 * Pairs a verification code with a business type string. Both can be passed to the two-argument
 * constructor or set later through the void setters. The no-argument constructor leaves both null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CheckVerifyCodeParams {
    private String verifyCode;
    private String businessType;

    public CheckVerifyCodeParams() {
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public CheckVerifyCodeParams(String verifyCode, String businessType) {
        this.verifyCode = verifyCode;
        this.businessType = businessType;
    }
}
