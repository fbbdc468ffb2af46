/*
 * Receives a random password bean, alongside the BaseView methods.
 */
package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFPwdRandomBean;

/**
 * 获取随机密码
 */
public interface RandomPwdCallback extends BaseView {
    void onRandomPwd(TFPwdRandomBean pwdRandomBean);
}
