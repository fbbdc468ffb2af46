/*
 * Loads a page of parking lots for a list screen and maps the result onto the view's data,
 * empty-list and error callbacks. The model is queried with a keyword, city code, list type and
 * coordinates, and isrefresh decides whether an empty result is reported as an empty refresh or as
 * an empty load-more. The four fields are filled after construction by field injection, and
 * onDestroy clears them.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ParkinglotActivityContract;
import com.talvatro.tft.mvp.model.entity.ParkInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ParkinglotActivityPresenter extends BasePresenter<ParkinglotActivityContract.Model, ParkinglotActivityContract.View> {
    /**
     * Public and non-final so the members injector can assign it after the constructor runs; it is
     * null until then.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public ParkinglotActivityPresenter(ParkinglotActivityContract.Model model, ParkinglotActivityContract.View rootView) {
        super(model, rootView);
    }


    /**
     * isrefresh selects onRefreshNoData or onLoadmoreNoData for empty results and is passed on to
     * onGetData with the list.
     */
    public void getParksFromNet(String keyword, String cityCode, String listType, String lng, String lat, final boolean isrefresh) {
        mModel.getParksFromNet(keyword, cityCode, listType, lng, lat)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ParkInfo>>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Client-side network failures and server failures each get their own view
                        // callback and skip mErrorHandler; only other errors reach super.onError
                        // and then endRefreshing.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(t);
                            mRootView.endRefreshing();
                        }
                    }

                    @Override
                    public void onNext(BaseJson<List<ParkInfo>> parkJson) {
                        parkJson.toString();
                        // Example: success with an empty list and isrefresh false gives
                        // onLoadmoreNoData; success with no data is treated like an empty list; a
                        // failed response is reported as a server error.
                        if (parkJson.isSuccess()) {
                            if (parkJson.hasData()) {
                                List<ParkInfo> parkList = parkJson.getData();
                                if (parkList.size() > 0) {
                                    mRootView.onGetData(parkList, isrefresh);
                                } else {
                                    if (isrefresh) {
                                        mRootView.onRefreshNoData();
                                        // The return keeps the load-more callback from also firing
                                        // for a refresh.
                                        return;
                                    }
                                    mRootView.onLoadmoreNoData();
                                }

                            } else if (isrefresh) {
                                mRootView.onRefreshNoData();
                            } else
                                mRootView.onLoadmoreNoData();
                        } else {
                            mRootView.onServerError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then all four injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
