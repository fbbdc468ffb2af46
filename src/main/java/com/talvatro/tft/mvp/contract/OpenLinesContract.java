package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface OpenLinesContract {
    interface Model extends IModel {
        Observable<BaseJson<List<OpenLines>>> getOpenLines();
    }

    interface View extends IView {
        void getOpenLinesSuccess(List<OpenLines> data);

        /**
         * Failure carries no message; the view only learns that loading failed.
         */
        void getOpenLinesFailed();
    }

}
