/*
 * The model call takes no arguments and returns a BaseJson with an Object payload; on success the
 * view receives a trip id as a string.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 自动补扣同意书
 *
 */
public class AgreeHighFrequencySupplementContract {

    public interface View extends IView {
        void onProcessSuccess(String tripId);
    }

    public interface Model extends IModel {
        Observable<BaseJson<Object>> tripHighFrequencySupplement();
    }

}
