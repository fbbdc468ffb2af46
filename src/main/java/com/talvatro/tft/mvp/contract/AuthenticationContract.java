/*
 * The model checks a name and ID card number and returns a raw BaseJson; the only view callback,
 * goPhoneNumberChangeActivity, takes no arguments.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AuthenticationContract {
    interface Model extends IModel {
        Observable<BaseJson> check(String name,String idCardNo);
    }

    interface View extends IView {
        void goPhoneNumberChangeActivity();
    }
}
