/*
 * Declares the login contract. Its Model covers password login, requesting and verifying an SMS
 * code, logout, a double-login check, the last face-capture result, and a pre-check and follow-up
 * call for high-frequency trips. Its View offers callbacks for each outcome.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {

    public interface Model extends IModel {

        /**
         * 高频前置
         *
         * @return
         */
        Observable<BaseJson<Object>> tripHighFrequencySupplementPreCheck();

        /**
         * 用户登陆接口
         *
         * @param userName 用户名
         * @param password 密码
         * @return
         */
        Observable<BaseResult<User>> login(String userName, String password, String rxId);

        /**
         * 获取验证码
         *
         * @param account
         * @return
         */
        Observable<BaseJson> getVerifyCode(String account, String smsTemplate);

        /**
         * 验证验证码
         *
         * @return
         */
        Observable<BaseJson> captcha(String params);


        /**
         * 退出登陆
         *
         * @return
         */
        Observable<BaseResult> logout();

        /**
         * Returns a BaseResult carrying a Boolean for the given user; View declares
         * loginDoubleCheck and noLoginDoubleCheck alongside it.
         */
        Observable<BaseResult<Boolean>> isDoubleLoginCheck(String userId);

        /**
         * 查询上次的人像采集结果
         *
         * @return
         */
        Observable<BaseJson<FaceResult>> queryOpenFaceResult();

        /**
         * 高频通知提醒
         *
         * @return
         */
        Observable<BaseJson<Object>> tripHighFrequencySupplement();
    }

    public interface View extends IView {
        /**
         * Receives the whole BaseResult<User> envelope that login returns, not just the User.
         */
        void loginSuccess(BaseResult<User> user);

        /**
         * This overload carries only a message; the one below also passes a code.
         */
        void loginFail(String message);

        void sendSMSSuccess();

        void sendSMSFail(String message);

        void captchaSuccess(String message);

        void loginDoubleCheck();

        void noLoginDoubleCheck();

        /**
         * Overloads loginFail with an extra code argument, so implementers must handle both forms.
         */
        void loginFail(String code, String message);

        /**
         * 人像采集回调
         *
         * @param data
         */
        void faceStatus(FaceResult data);

        /**
         * 高频前置检查通过
         */
        void onHighFrequencyPreCheckPassed();
    }
}
