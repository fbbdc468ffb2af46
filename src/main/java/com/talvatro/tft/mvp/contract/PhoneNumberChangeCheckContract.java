/*
 * Model calls verify the old phone's captcha, request one for the new phone and update the number;
 * the view starts a countdown and can log out.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PhoneNumberChangeCheckContract {
    interface View extends IView {
        void startCountdown();

        void logout();
    }

    interface Model extends IModel {
        Observable<BaseJson<Void>> checkCaptcha(String oldPhone, String oldCode, String requestId);

        Observable<BaseJson> getCaptcha(String newPhone, String requestId);

        Observable<BaseJson> updatePhoneNumber(String newPhone);
    }
}
