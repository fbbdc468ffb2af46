package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewForgetPwdContract {
    interface Model extends IModel {
        /**
         * Returns raw BaseJson; the view is told only about success.
         */
        Observable<BaseJson> getVerifyCode(String phone, String type);
    }

    interface View extends IView {
        void getVerifyCodeSuccess();
    }
}
