/*
 * The model sends carNo, vinNo, engineNo, ownerName, ownerIdentity and mobileNo and returns a
 * BaseJson with a string payload; the view is told of success or given a failure message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BindCarContract {
    interface Model extends IModel {
        /**
         * All six parameters are Strings, so swapped arguments still compile; callers must pass
         * them in the declared order.
         */
        Observable<BaseJson<String>> bindCar(String carNo,
                                             String vinNo,
                                             String engineNo,
                                             String ownerName,
                                             String ownerIdentity,
                                             String mobileNo);
    }

    interface View extends IView {
        void bindCarSuccess();

        void bindCarFail(String msg);
    }
}
