/*
 * Physical card contract: the view is empty, and the model checks for a message about unbinding a
 * physical card.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.EntityCardUnBindStatus;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * TFT实体卡接口定义
 */
public interface TftEntityCardContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseJson<EntityCardUnBindStatus>> checkUnbindEntityCardMessage();
    }
}
