/*
 * Carries the verification code needed to change the phone number.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 更换手机号参数
 */
public class UpdatePhoneNumberParams {

    private String captcha;

    public UpdatePhoneNumberParams(String captcha) {
        this.captcha = captcha;
    }
}
