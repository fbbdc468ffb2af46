/*
 * Gives empty bodies for the password-check methods and for the inherited BaseView methods, so a
 * subclass overrides only the callbacks it cares about.
 */
package com.jalbenex.pay.view;

import com.jalbenex.pay.presenter.entity.TFCheckPwdBackBean;

public abstract class CallbackAdapter implements PwdCheckCallback {
    @Override
    public void onPwdCheck(TFCheckPwdBackBean tfCheckPwdBackBean) {

    }

    @Override
    public void onPwdCheckFailed(String errorCode, String errorMsg) {

    }

    @Override
    public void onNetWorkError() {

    }

    @Override
    public void onNetWorkTimeout() {

    }

    @Override
    public void onBusinessException(String bizCode) {

    }

    @Override
    public void onDataException() {

    }

    @Override
    public void onGeneralError(String errorMsg) {

    }
}
