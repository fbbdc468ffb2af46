/*
 * Declares a contract where the Model sends a verify code to a mobile number and submits the
 * deletion request with a list of reasons. The View resets or relabels the send button and is told
 * when the code and the request succeed.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 模块名称: 注销账户
 * 模块描述: 验证页面，Contract
 */
public interface DeleteAccountVerifyContract {
    interface View extends IView {
        void resetSendSMSBtn();
        void getVerifyCodeSuccess();

        void setSendSMSBtnText(String msg);

        void onRequestDeleteAccountSuccess();
    }

    interface Model extends IModel {
        /**
         * Returns BaseJson<Void>, so only the response status carries information.
         */
        Observable<BaseJson<Void>> sendVerifyCode(String mobile);

        /**
         * 删除账户请求。
         *
         * @param mobile         手机号
         * @param verifyCode     验证码
         * @param password       密码
         * @param deleteReason   删除原因
         */
        Observable<BaseJson> requestDeleteAccount(String mobile
                , String verifyCode
                , String password
                , List<String> deleteReason
        );
    }
}
