/*
 * Extends the merchant number and phone with a verification code and a user id for a merchant
 * login.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MerchantLoginParams extends MerchantBaseParams {

    private String verifyCode;
    private String userid;

    /**
     * Argument order is merchantNo, phoneNo, verifyCode, userid; all four are Strings, so a
     * swapped pair compiles unnoticed.
     */
    public MerchantLoginParams(String merchantNo, String phoneNo, String verifyCode, String userid) {
        super(merchantNo, phoneNo);
        this.verifyCode = verifyCode;
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
