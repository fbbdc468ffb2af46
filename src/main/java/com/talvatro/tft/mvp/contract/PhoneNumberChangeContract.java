/*
 * One model call both checks a new phone number's registration and requests a code; the view can
 * then open the check screen.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PhoneNumberChangeContract {
    interface View extends IView {
        void goPhoneNumberChangeCheckActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson> checkRegisterAndGetCode(String requestId, String newPhone);
    }
}
