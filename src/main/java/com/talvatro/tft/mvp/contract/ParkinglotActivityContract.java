package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.ParkInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ParkinglotActivityContract {
    interface Model extends IModel {
        /**
         * All arguments are strings, including coordinates and sort, and none are page numbers.
         */
        Observable<BaseJson<List<ParkInfo>>> getParksFromNet(String regionId,
                                                             String keyword,
                                                             String currentLon,
                                                             String currentLat,
                                                             String sort
        );
    }

    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {
        /**
         * One callback for received parks; isClean says whether the list is started afresh.
         */
        void onGetData(List<ParkInfo> parks, boolean isClean);

        /**
         * Refresh and load-more each get their own no-data callback.
         */
        void onRefreshNoData();

        void onLoadmoreNoData();

        void endRefreshing();
    }
}
