/*
 * Receives captcha results: a captcha fetched, a captcha checked, or a failure with error code and
 * message, alongside the BaseView methods.
 */
package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFCheckCaptchaBackBean;
import com.jalbenex.pay.presenter.entity.TFGetCaptchaBackBean;

/**
 * 获取验证码
 */
public interface CaptchaCallback extends BaseView {
    void onGetCaptcha(TFGetCaptchaBackBean resultBean);

    void onCheckCaptcha(TFCheckCaptchaBackBean checkCaptchaBackBean);

    void onCaptchaFailed(String errorCode, String errorMsg);
}
