/*
 * Declares an MVP contract for finishing a physical card binding by SMS. The Model sends a code,
 * binds with the card fields plus that code, or unbinds. The View learns that the SMS was sent and
 * whether binding succeeded.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EntityCardBindSmsCodeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void sendSmsSuccess();

        void bindResult(boolean success);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * Takes no arguments, so the recipient must be known to the Model's implementation.
         */
        Observable<BaseJson> sendSms();

        Observable<BaseJson> bind(String issueNo, String secretCode, String contractNo, String idCard, String smsCode);

        /**
         * Unbinding needs only the issue number and secret code, not the contract number, ID card
         * or SMS code.
         */
        Observable<BaseJson> unbind(String issueNo, String secretCode);
    }
}
