/*
 * Searches a typed key in two ways at once with the AMap search services, bus lines by line name
 * and points of interest, and shows the combined list on the view. Each search makes its blocking
 * call on the io scheduler. zip waits for both and joins them with bus lines first, and the joined
 * list reaches the view 200 ms later. currentJob holds the live search, and starting a new one
 * disposes the old, so an earlier, slower result is not delivered after a newer key.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.RouteQueryContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RouteQueryPresenter extends BasePresenter<RouteQueryContract.Model, RouteQueryContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * Takes only the view and passes no model to the base class. The searches call the map
     * services directly.
     */
    @Inject
    public RouteQueryPresenter(RouteQueryContract.View rootView) {
        super(rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getRouteListData(String key) {
        search(key);
    }


    /**
     * Disposing this also disposes both zipped searches.
     */
    private Disposable currentJob;

    public void search(String key) {
        if (currentJob != null && !currentJob.isDisposed()) {
            currentJob.dispose();
        }
        currentJob = Observable.zip(RxUtils.create(emitter -> {
                    // Requests only the first page of line matches, limited by
                    // CommonConstants.LOCATION_QUERY.
                    BusLineQuery busLineQuery = new BusLineQuery(key, BusLineQuery.SearchType.BY_LINE_NAME, CommonConstants.LOCATION_QUERY);
                    busLineQuery.setPageNumber(1);
                    BusLineSearch busLineSearch = new BusLineSearch(mApplication, busLineQuery);
                    busLineQuery.setExtensions("all");
                    BusLineResult result = busLineSearch.searchBusLine();
                    List resultData = new ArrayList<>();
                    // A null result or null line list gives an empty list. zip still gets a value,
                    // and the POI matches are shown alone.
                    if (result != null && result.getBusLines() != null) {
                        resultData.addAll(result.getBusLines());
                    }
                    emitter.onNext(resultData);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulers(mRootView, false)),

                //POI地址
                RxUtils.create(emitter -> {
                    PoiSearch.Query poiQuery = new PoiSearch.Query(key, "", CommonConstants.LOCATION_QUERY);
                    PoiSearch poiSearch = new PoiSearch(mApplication, poiQuery);
                    PoiResult result = poiSearch.searchPOI();
                    List resultData = new ArrayList<>();
                    if (result != null && result.getPois() != null) {
                        resultData.addAll(result.getPois());
                    }
                    emitter.onNext(resultData);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.applySchedulers(mRootView, false)),
                (forbidTimeData, voucherData) -> {
                    List resultData = new ArrayList<>();
                    resultData.addAll((List) forbidTimeData);
                    resultData.addAll((List) voucherData);
                    return resultData;
                })
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(result -> mRootView.onSearchResult(result), throwable -> {
                    throwable.printStackTrace();
                    mRootView.onSearchFailed();
                });
    }
}
