package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The View has a success callback only; no failure callback is declared in this contract.
 */
public interface ModifyLoginPwdTipContract {
    interface Model extends IModel {
        Observable<BaseJson> getVerifyCode(String phone, String type);
    }

    interface View extends IView {
        void sendVcCodeSuccess();
    }
}
