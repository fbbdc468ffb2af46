/*
 * Holds the phone number and the received verification code for a code login. Both start null and
 * are filled by their setters.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 验证码登录参数
 */
public class LoginByVerifyCodeParams {

    private String phone;
    private String verifyCode;

    public LoginByVerifyCodeParams() {
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
