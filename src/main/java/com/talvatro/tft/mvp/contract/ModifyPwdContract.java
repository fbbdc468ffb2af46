package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <p>Description:重设登录/交易密码</p>
 */

public interface ModifyPwdContract {

    interface Model extends IModel {
        Observable<BaseJson<Void>> getVerifyCode(String phone, String type);//获取验证码
        /**
         * Unlike the trading password changes, the login password change also needs a verification
         * code.
         */
        Observable<BaseJson<Void>> modifyLoginPwd(String oldPwd, String newPwd, String verifyCode);
        Observable<BaseJson<Void>> modifyTradingPwd(String oldPwd, String newPwd);
        /**
         * Changes the trading password with the old one, and like modifyTradingPwd takes no
         * verification code.
         */
        Observable<BaseJson<Void>> modifyTPByTp(String oldTp,String newTp);//刷卡设置交易密码时修改密码
    }

    interface ModifyPwdView extends IView {
        void modifySuccess();
        void getVerifyCodeSuccess();
        /**
         * These two let the presenter set the send-code button's text and later restore it.
         */
        void resetSendSMSBtn();
        void setSendSMSBtnText(String content);
    }
}
