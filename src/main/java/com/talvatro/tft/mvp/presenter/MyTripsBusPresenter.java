/*
 * Loads the bus trip list and the trip export list one page at a time for a fragment view. Both
 * queries follow the same steps: they call the model with the page number and the view's page
 * size, apply RxUtils schedulers bound to the view, and subscribe with an ErrorHandleSubscriber
 * built from the injected error handler. Errors NetUtils classifies as client-side network
 * failures go to onNoInternet. Any other error, and any response whose success flag is false, goes
 * to onServerError.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MyTripsBusContract;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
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
public class MyTripsBusPresenter extends BasePresenter<MyTripsBusContract.Model, MyTripsBusContract.View> {
    /**
     * Set by the members injector after construction, so it is still null inside the constructor
     * and must be injected before either query is started.
     */
    @Inject public RxErrorHandler mErrorHandler;

    @Inject
    public MyTripsBusPresenter(MyTripsBusContract.Model model, MyTripsBusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The page number is passed through unchanged, while the page size is read from the view on
     * every call.
     */
    public void fetchingData(int page) {
        mModel.getBusData(page, mRootView.getPageSize())
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<QRJourneyData<QrBusRoutingData>>>(mErrorHandler) {
                  // Overriding onError routes every failure to exactly one of the two view
                  // callbacks.
                  @Override public void onError(Throwable t) {
                      if (NetUtils.isClientNetException(t)) mRootView.onNoInternet();
                      else mRootView.onServerError();
                  }

                  @Override public void onNext(BaseJson<QRJourneyData<QrBusRoutingData>> result) {
                      // The payload is forwarded exactly as the server returned it, with no null
                      // or empty check.
                      if (result.isSuccess()) mRootView.showData(result.getData());
                      else mRootView.onServerError();
                  }
              });
    }

    @Override public void onDestroy() {
        // The handler reference is dropped before the base class tears down the model and view.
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
                          // Only page 1 gets a header row. For example, a page-1 response of 3
                          // items reaches the view as 4 items, with createTopData at index 0. Page
                          // 2 is passed unchanged, and an empty or null page 1 gets no header. The
                          // header is inserted into the list object taken from the response.
                          if (pageNum == 1) {
                              if (data != null && !data.isEmpty()) data.add(0, TripExportInfo.createTopData());
                          }
                          mRootView.showTripExportData(pageNum, data);
                      } else mRootView.onServerError();
                  }
              });
    }
}
