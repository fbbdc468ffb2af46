/*
 * Declares a Model with a config lookup by code and a car-binding query, plus a View with the
 * matching callbacks. The same signatures appear on HomeContract's Model and ViewHome.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.SystemConfig;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainMoreContract {

    public interface Model extends IModel {

        Observable<BaseJson<SystemConfig>> getSystemParam(String code);

        Observable<BaseJson<MyCarInfo>> isBindCar();
    }

    public interface View extends IView {


        void morningStar(String msg);

        void notBindCar();

        /**
         * Paired with notBindCar; neither carries the MyCarInfo payload.
         */
        void bindCar();

    }


}
