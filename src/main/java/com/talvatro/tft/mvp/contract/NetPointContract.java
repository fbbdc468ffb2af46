package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.talvatro.tft.mvp.model.entity.Type;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NetPointContract {
    interface Model extends IModel {
        //查询网点类型
        Observable<BaseJson<List<Type>>> getTypes(String timestamp);

        /**
         * Paged by pageNumber and pageSize; the coordinates are passed as strings, not numbers.
         */
        Observable<BaseJson<List<NetPoint>>> getNetPoints(String typeCode,
                                                          int pageNumber,
                                                          int pageSize,
                                                          String longitude,
                                                          String latitude);
    }

    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {
        //显示网点类型
        void showNetPointTypes(List<Type> types);

        /**
         * Refresh and load-more have separate success and failure callbacks, so a first page and
         * an appended page are told apart.
         */
        void refreshSuccess(List<NetPoint> points);

        void loadMoreSuccess(List<NetPoint> points);

        void refreshFail();

        void loadMoreFail();

        /**
         * A third failure callback besides refreshFail and loadMoreFail.
         */
        void loadingError();
    }
}
