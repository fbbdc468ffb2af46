/*
 * Loads railway trip routes and the trip export list page by page for a fragment view. Unlike the
 * other trip presenters, it uses its own fixed page size rather than asking the view. Both queries
 * run through RxUtils schedulers bound to the view and an ErrorHandleSubscriber holding the
 * injected handler. Client network errors reach onNoInternet, and other errors or unsuccessful
 * responses reach onServerError. Four framework objects are field-injected after construction and
 * released in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MyTripsRailwayContract;
import com.talvatro.tft.mvp.model.entity.QrRailwayRoutingData;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyTripsRailwayPresenter extends BasePresenter<MyTripsRailwayContract.Model,
        MyTripsRailwayContract.View> {
    /**
     * Like the three fields below, this is set by the members injector after the constructor, so
     * none of them are usable during construction.
     */
    @Inject public RxErrorHandler mErrorHandler;
    @Inject public AppManager mAppManager;
    @Inject public ImageLoader mImageLoader;
    @Inject public Application mApplication;

    /**
     * Fixed at 15 and not changed anywhere in the shown code; both queries send this value as the
     * page size.
     */
    private int pageSize = 15;

    public int getPageSize() {return pageSize;}

    @Inject
    public MyTripsRailwayPresenter(MyTripsRailwayContract.Model model, MyTripsRailwayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first here, and the injected fields are cleared afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryTripExportList(int pageNum) {
        // Uses the presenter's own page size of 15 rather than asking the view.
        mModel.queryTripExportList(pageNum, getPageSize())
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseResult<List<TripExportInfo>>>(mErrorHandler) {
                  @Override public void onError(Throwable t) {
                      if (NetUtils.isClientNetException(t)) mRootView.onNoInternet();
                      else mRootView.onServerError();
                  }

                  @Override public void onNext(BaseResult<List<TripExportInfo>> result) {
                      if (result.isSuccess()) {
                          List<TripExportInfo> data = result.getData();
                          // Only a non-empty first page is prefixed with createTopData. For
                          // example, 15 results on page 1 reach the view as 16 rows, and later
                          // pages are passed as received.
                          if (pageNum == 1) {
                              if (data != null && !data.isEmpty()) data.add(0, TripExportInfo.createTopData());
                          }
                          mRootView.showTripExportData(pageNum, data);
                      } else mRootView.onServerError();
                  }
              });
    }

    public void queryTripsRailway(int pageNum) {
        // Railway routes arrive wrapped in a BasePage, so the actual list sits one level deeper
        // than in the export query.
        mModel.getQrRailwayRoutingData(pageNum, getPageSize())
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<BasePage<QrRailwayRoutingData>>>(mErrorHandler) {
                  @Override public void onError(Throwable t) {
                      if (NetUtils.isClientNetException(t)) mRootView.onNoInternet();
                      else mRootView.onServerError();
                  }

                  @Override public void onNext(BaseJson<BasePage<QrRailwayRoutingData>> result) {
                      if (result.isSuccess()) {
                          // Defaults to an empty list so the view never receives null here.
                          // hasData is checked before getData() is dereferenced. For example, a
                          // successful page 2 with no inner list calls showRailwayRoutingList(2,
                          // []).
                          List<QrRailwayRoutingData> data = new ArrayList<>();
                          if (result.hasData() && result.getData().getData() != null)  data = result.getData().getData();
                          mRootView.showRailwayRoutingList(pageNum, data);
                      }
                      else mRootView.onServerError();
                  }
              });
    }
}
