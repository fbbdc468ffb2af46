/*
 * Groups three screen pairs for trip export inside one class: applying for an export, listing past
 * exports page by page, and showing one export's detail. Each Model call returns an RxJava
 * Observable of a BaseResult, and each View extends the framework IView.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.TripExportHistory;
import com.talvatro.tft.mvp.model.entity.TripExportHistoryDetail;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public class TripExportContract {

    public interface TripExportView extends IView {

        void exportSuccess();

    }

    public interface TripExportModel extends IModel {

        /**
         * tripType is an array, so one request can name several trip types.
         */
        Observable<BaseResult> applyTripExport(String sTime, String eTime, String[] tripType);

        /**
         * A repeat request names the earlier export by expNo and adds an email, but takes no trip
         * types.
         */
        Observable<BaseResult> againApplyTripExport(String expNo, String sTime, String eTime, String email);

    }

    public interface HistoryView extends IView,
            RecyclerViewUtil.OnRecyclerViewStatusListener {
        void showData(int page, List<TripExportHistory> result);

    }

    public interface HistoryModel extends IModel {

        /**
         * Paging takes a page number and a page size; the history View's showData gets the same
         * page number back with the results.
         */
        Observable<BaseResult<List<TripExportHistory>>> queryTripExportHistoryList
                (int page, int size);

    }

    public interface HistoryInfoView extends IView {

        void showData(TripExportHistoryDetail result);

        void showError();

        void showNoInternet();

    }

    public interface HistoryInfoModel extends IModel {

        Observable<BaseResult<TripExportHistoryDetail>> queryTripExportHistoryDetail(String orderNo
                , String profileId);

    }

}
