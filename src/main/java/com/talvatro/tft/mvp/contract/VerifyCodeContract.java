/*
 * Defines a verification code login. The Model can check a code, send one, log in with it, and ask
 * whether a second login check applies to a user. The View gets matching success and error
 * callbacks, plus loginDoubleCheck and noLoginDoubleCheck for the two answers of
 * isDoubleLoginCheck.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VerifyCodeContract {

    interface View extends IView {

        void checkCodeError(String errCode);

        void sendVcCodeSuccess();

        void postVcCodeSuccess();

        void initCounter();

        void loginByVcSuccess(User user);

        void loginByVcFail(String errCode);

        void loginDoubleCheck();

        void noLoginDoubleCheck();
    }

    interface Model extends IModel {

        Observable<BaseJson<Void>> checkVerifyCodeCorrect(String code, String account, String
                isModifyLoginPassword);

        Observable<BaseResult<User>> loginByVerifyCode(String account, String pwd);

        Observable<BaseResult<Boolean>> isDoubleLoginCheck(String userId);

        Observable<BaseJson> getVerifyCode(String account, String isModifyLoginPassword);
    }
}
