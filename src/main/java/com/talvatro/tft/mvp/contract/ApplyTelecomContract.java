/*
 * The model's updateAC sends an iccid, an int card status and a mobile number and returns a raw
 * BaseJson; the view is told of success or given a failure message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ApplyTelecomContract {
    interface Model extends IModel {
        Observable<BaseJson> updateAC(String iccid,int cardStatus ,String mobile);
    }

    interface View extends IView {
        void updateACSuccess();

        void updateACFail(String msg);
    }
}
