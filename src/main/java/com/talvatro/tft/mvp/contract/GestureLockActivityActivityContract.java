/*
 * Declares an MVP contract for gesture-lock login. The Model logs in and emits a User inside
 * BaseResult, and the View gets either the user or a failure message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GestureLockActivityActivityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void loginSuccess(User user1);

        void loginFail(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Both arguments are Strings, including the fingerprint-check flag, so they are sent as
         * given without conversion.
         */
        Observable<BaseResult<User>> login(String reportInfo, String ignoreFingerprintLoginCheck);
    }
}
