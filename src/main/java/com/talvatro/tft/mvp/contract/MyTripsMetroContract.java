package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyTripsMetroContract {

    interface Model extends IModel {
        /**
         * Trip data and the export list are two separate paged queries with the same page and
         * pageSize pair.
         */
        Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getMetroData(int page, int pageSize);

        Observable<BaseResult<List<TripExportInfo>>> queryTripExportList(int page, int pageSize);
    }

    /**
     * List status callbacks come from RecyclerViewUtil.OnRecyclerViewStatusListener, not from this
     * contract.
     */
    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {

        void showData(QRJourneyData<QrMetroRoutingData> data);

        /**
         * page comes back with the data, so the view knows which page the items belong to.
         */
        void showTripExportData(int page, List<TripExportInfo> data);

        //每页加载多少条数据
        int getPageSize();
    }
}
