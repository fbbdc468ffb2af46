/*
 * Declares the screen and data sides for editing a car's details: the model sends seven string
 * fields as an Rx Observable, and the view gets success or failure with no data.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BindCarDetailContract {

    interface View extends IView {
        void modifyCarInfoSuccess();
        void modifyCarInfoFail();
    }

    //entity 用来承载数据
    interface Model extends IModel {
        /**
         * The reply payload is a bare String inside BaseJson.
         */
        Observable<BaseJson<String>> modifyCarInfo(
                String carId, String plateNumber,
                String carType, String carColor,
                String ownerName, String ownerPhone,
                String remark);
    }
}
