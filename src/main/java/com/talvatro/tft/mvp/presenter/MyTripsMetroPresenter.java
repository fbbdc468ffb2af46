/*
 * Fetches metro trip records and the trip export list in pages for a fragment view. Each request
 * asks the model for one page, using the view's page size, and runs under RxUtils schedulers tied
 * to the view. It is consumed by an ErrorHandleSubscriber wrapping the injected RxErrorHandler.
 * Failures NetUtils treats as client network exceptions call onNoInternet, while all other
 * failures and unsuccessful responses call onServerError. onDestroy releases the handler before
 * delegating to the base class.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MyTripsMetroContract;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyTripsMetroPresenter extends BasePresenter<MyTripsMetroContract.Model, MyTripsMetroContract.View> {
    /**
     * Assigned by the members injector only after the constructor, so both queries depend on
     * injection having finished.
     */
    @Inject public RxErrorHandler mErrorHandler;

    @Inject
    public MyTripsMetroPresenter(MyTripsMetroContract.Model model, MyTripsMetroContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The page size comes from the view each time, so a view that changes its size affects the
     * next request.
     */
    public void fetchingData(int pageNum) {
        mModel.getMetroData(pageNum, mRootView.getPageSize())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QRJourneyData<QrMetroRoutingData>>>(mErrorHandler) {
                    // Sorts each failure into one of two callbacks: client network exceptions or
                    // everything else.
                    @Override public void onError(Throwable t) {
                        if (NetUtils.isClientNetException(t)) mRootView.onNoInternet();
                        else mRootView.onServerError();
                    }

                    @Override public void onNext(BaseJson<QRJourneyData<QrMetroRoutingData>> result) {
                        // The success flag alone decides the branch, and the data object is handed
                        // to the view even if it is null.
                        if (result.isSuccess()) mRootView.showData(result.getData());
                        else mRootView.onServerError();
                    }
                });
    }


    @Override public void onDestroy() {
        // Cleared ahead of super.onDestroy so the handler reference is gone before the base
        // teardown.
        mErrorHandler = null;
        super.onDestroy();
    }

    public void queryTripExportList(int pageNum) {
        mModel.queryTripExportList(pageNum, mRootView.getPageSize())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<TripExportInfo>>>(mErrorHandler) {
                    @Override public void onError(Throwable t) {
                        if (NetUtils.isClientNetException(t)) mRootView.onNoInternet();
                        else mRootView.onServerError();
                    }

                    @Override public void onNext(BaseResult<List<TripExportInfo>> result) {
                        if (result.isSuccess()) {
                            List<TripExportInfo> data = result.getData();
                            // The header row is added only for the first page when it has content.
                            // For example, page 1 with 5 entries becomes 6, with createTopData
                            // first, while pages above 1, or a null or empty first page, pass
                            // through untouched. The view receives pageNum so it can choose
                            // between replacing and appending.
                            if (pageNum == 1) {
                                if (data != null && !data.isEmpty()) data.add(0, TripExportInfo.createTopData());
                            }
                            mRootView.showTripExportData(pageNum, data);
                        } else mRootView.onServerError();
                    }
                });
    }
}
