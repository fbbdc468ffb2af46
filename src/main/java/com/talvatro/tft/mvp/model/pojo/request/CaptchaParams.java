package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 短信验证码参数(docker_customer); no caller fills it yet
 */
public class CaptchaParams {
}
