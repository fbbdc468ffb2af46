/*
 * Declares an MVP contract for checking physical card binding input. One Model call validates card
 * number, secret code, contract number and ID card. The View gets success or one of two message
 * callbacks.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EntityCardBindInputContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void checkSuccess();

        /**
         * Two message callbacks keep a retry prompt apart from a binding-state message, so the
         * View can react to each in its own way.
         */
        void showAgainMessage(String msg);

        void showBindingMessage(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Returns raw BaseJson, so the outcome has to be read from the envelope alone.
         */
        Observable<BaseJson> check(String cardno, String secretCode, String contractNo, String idCard);
    }
}
