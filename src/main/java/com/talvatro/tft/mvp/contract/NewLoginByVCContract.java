package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewLoginByVCContract {
    interface Model extends IModel {
        Observable<BaseJson> getVerifyCode(String phone, String type);
    }

    interface View extends IView {
        void sendSMSSuccess();

        /**
         * Unlike the register and forgot-password screens, a send failure here reaches the view
         * with a message.
         */
        void sendSMSFail(String msg);
    }
}
