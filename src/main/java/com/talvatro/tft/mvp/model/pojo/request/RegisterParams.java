/*
 * Carries the phone number, password and token of a registration, all fixed at construction. The
 * password is stored exactly as the caller passes it.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 注册参数(密码为MD5)
 */
public class RegisterParams {

    private String telephone;
    private String password;
    private String token;

    public RegisterParams(String telephone, String password, String token) {
        this.telephone = telephone;
        this.password = password;
        this.token = token;
    }
}
