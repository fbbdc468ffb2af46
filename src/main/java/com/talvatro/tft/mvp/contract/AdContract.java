/*
 * Ad data contract: the model takes a size string and returns a BaseResult, the presenter's
 * getAdData takes no arguments, and the view shows the result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;

import io.reactivex.Observable;

public interface AdContract {
    /**
     * None of these three interfaces extends a framework base type, and ApplyCardRechargeContract
     * adds this Model and View to its own.
     */
    interface Model {
        Observable<BaseResult<AdData>> getAdData(String size);
    }

    interface View {
        void showAdData(AdData adData);
    }

    interface Presenter {
        void getAdData();
    }
}
