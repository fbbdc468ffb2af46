/*
 * Declares a single round trip: Model posts EseRepairParams, and View receives the resulting
 * BaseJson<EseRepairResponse> unchanged, so reading its status is left to the view.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.EseRepairParams;
import com.talvatro.tft.mvp.model.entity.EseRepairResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Desc : 华为证书更新
 */
public class HwRepairCertNoContract {

    public interface View extends IView {

        void getHwRepairCertNoResult(BaseJson<EseRepairResponse> result);
    }

    public interface Model extends IModel {

        Observable<BaseJson<EseRepairResponse>> postHwRepairCertNo(EseRepairParams params);
    }
}
