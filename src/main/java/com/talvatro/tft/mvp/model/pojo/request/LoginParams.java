/*
 * Holds the phone, password and graphic captcha of a password login. The setter stores the
 * password exactly as given, so any hashing is the caller's job. Any field that is never set stays
 * null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 密码登录参数(密码为MD5)
 */
public class LoginParams {

    private String phone;
    private String password;
    /** 图形验证码 **/
    private String captcha;

    public LoginParams() {
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
