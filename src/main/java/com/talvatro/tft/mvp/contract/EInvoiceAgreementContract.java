/*
 * Declares a minimal MVP contract: one Model call to record agreement to the e-invoice terms, and
 * one View callback for when it succeeds.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EInvoiceAgreementContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void onAgree();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Returns the raw BaseJson type with no payload type, so the View callback carries no
         * data.
         */
        Observable<BaseJson> agree();
    }
}
