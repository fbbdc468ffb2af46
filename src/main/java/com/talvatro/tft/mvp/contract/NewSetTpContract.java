package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewSetTpContract {
    interface Model extends IModel {
        /**
         * Three ways to set the trading password: with trading_seid, with a verification code, or
         * with the old password.
         */
        Observable<BaseJson<Void>> modifyTradingPwdJustModify(String trading_seid, String newPwd);

        /**
         * Takes only the code and mobile; no new password is passed in this call.
         */
        Observable<BaseJson<Void>> modifyTradingPwdByVc(String code, String mobile);

        Observable<BaseJson<Void>> modifyTradingPwdByOldPwd(String oldPwd, String newPwd);
    }

    interface View extends IView {
        void modifySuccess();
    }
}
