/*
 * Declares an SMS verification contract: the model requests a code for a phone and checks an
 * entered code, and the view gets success or a check error message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SetTpGetCodeContract {

    interface Model extends IModel {
        Observable<BaseJson<Void>> getVerifyCode(String phone, String smsId);

        Observable<BaseJson<Void>> checkVerifyCodeCorrect(String randomStr, String smdId, String verifyCode);

    }

    interface View extends IView {
        void checkCodeError(String msg);

        void getVcCodeSuccess();

        void postVCSuccess();
    }
}
