/*
 * Receives a password check result, or a failure with error code and message, alongside the
 * BaseView methods.
 */
package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFCheckPwdBackBean;

/*
 * 校验支付密码
 */
public interface PwdCheckCallback extends BaseView {
    void onPwdCheck(TFCheckPwdBackBean tfCheckPwdBackBean);

    void onPwdCheckFailed(String errorCode, String errorMsg);
}
