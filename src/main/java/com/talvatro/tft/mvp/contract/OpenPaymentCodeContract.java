package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.PayAccountData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OpenPaymentCodeContract {

    interface Model extends IModel {
        Observable<BaseJson<PayAccountData>> getAccount();
    }

    /**
     * This View declares no callbacks of its own beyond IView.
     */
    interface View extends IView {
    }
}
