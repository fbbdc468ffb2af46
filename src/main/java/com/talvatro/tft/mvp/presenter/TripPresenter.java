/*
 * Fetches ad data for the trip page and shows it only when the result succeeds. An unsuccessful
 * result and a stream error both leave the view unchanged. The presenter is fragment-scoped and
 * implements TripContract.Presenter. Its injected fields are set after construction and cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TripContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TripPresenter extends BasePresenter<TripContract.Model, TripContract.View> implements TripContract.Presenter {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public TripPresenter(TripContract.Model model, TripContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getAdData() {
        // The fixed key "TRIP_PAGE" is what the model is asked for, and the scheduler helper gets
        // false.
        mModel.getAdData("TRIP_PAGE").compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {

            @Override
            public void onNext(BaseResult<AdData> result) {
                // There is no else branch, so an unsuccessful result is dropped without telling
                // the view.
                if (result.isSuccess()) {
                    mRootView.showAdData(result.getData());
                }
            }

            // Because super is not called, the injected error handler does not get these failures
            // either.
            @Override
            public void onError(Throwable e) {
                // failures while loading the ad are silently ignored
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
