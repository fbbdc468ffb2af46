/*
 * Declares the contract for setting or changing a login password: the model registers, logs in by
 * phone and password, and changes the password, and the view hears each outcome.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SetLoginPwdContract {

    interface Model extends IModel {
        /**
         * Returns a raw BaseResult, so registration carries no typed payload.
         */
        Observable<BaseResult> doRegister(String username, String password, String randomStr);

        Observable<BaseResult<User>> loginByPwd(String phone, String password);

        Observable<BaseJson<Void>> modifyLoginPwd(String oldPwd, String newPwd, String randomStr);
    }

    interface View extends IView {
        void registerSuccess(String phone, String password);

        void modifyPwdSuccess();

        void loginSuccess(User user);

        void loginFail(String message);
    }

}
