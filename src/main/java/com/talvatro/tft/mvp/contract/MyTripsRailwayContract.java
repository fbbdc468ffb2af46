package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.QrRailwayRoutingData;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyTripsRailwayContract {

    interface Model extends IModel {

        /**
         * Railway trips page through BasePage, unlike bus and metro, which use QRJourneyData.
         */
        Observable<BaseJson<BasePage<QrRailwayRoutingData>>> getQrRailwayRoutingData(int pageNum, int pageSize);

        Observable<BaseResult<List<TripExportInfo>>> queryTripExportList(int page, int pageSize);
    }

    /**
     * Unlike the bus and metro views, this view declares no getPageSize.
     */
    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {

        void showTripExportData(int page, List<TripExportInfo> data);

        /**
         * itemCount is passed separately from the items list it comes with.
         */
        void showRailwayRoutingList(int itemCount, List<QrRailwayRoutingData> items);
    }
}
