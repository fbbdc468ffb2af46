/*
 * Holds a trading password, a verification code and a sign string, filled either through the full
 * constructor or through the no-argument one plus setters.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class ModifyTradingPwdParams {
    private String tradingPassword;
    private String verifyCode;
    /**
     * sign is stored as given; nothing here computes or verifies it against the other two fields.
     */
    private String sign;

    public ModifyTradingPwdParams() {
    }

    /**
     * Parameter order matches field order: password, code, sign.
     */
    public ModifyTradingPwdParams(String tradingPassword, String verifyCode, String sign) {
        this.tradingPassword = tradingPassword;
        this.verifyCode = verifyCode;
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }


    public String getTradingPassword() {
        return tradingPassword;
    }


    public String getVerifyCode() {
        return verifyCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }


    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
