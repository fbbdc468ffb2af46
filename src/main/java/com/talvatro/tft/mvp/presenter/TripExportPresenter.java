/*
 * Sends trip-export requests through the model and reports the result to the view. Two entry
 * points, one sending trip ids and one sending email and mobile, share the same handling: success
 * calls exportSuccess, and any other result shows the server's message. Neither subscriber
 * overrides onError, so stream errors go to the subscriber's default handling with the injected
 * mErrorHandler. The injected fields are set after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TripExportPresenter extends BasePresenter<TripExportContract.TripExportModel, TripExportContract.TripExportView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public TripExportPresenter(TripExportContract.TripExportModel model, TripExportContract.TripExportView rootView) {
        super(model, rootView);
    }

    /**
     * The dates and trip ids go to the model as given; nothing here checks them, so empty or null
     * values reach the model.
     */
    public void applyTripExport(String startDate, String endDate, String[] tripIds) {
        mModel.applyTripExport(startDate, endDate, tripIds)
                .compose(RxUtils.<BaseResult>applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        if (baseResult.isSuccess()) {
                            mRootView.exportSuccess();
                        } else {
                            // On failure the message from the result is shown as is, and
                            // exportSuccess is not called.
                            mRootView.showMessage(baseResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Same outcome handling as applyTripExport; only the data sent to the model differs, contact
     * details instead of trip ids.
     */
    public void againApplyTripExport(String startDate, String endDate, String email,
                                     String mobile) {
        mModel.againApplyTripExport(startDate, endDate, email, mobile)
                .compose(RxUtils.<BaseResult>applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        if (baseResult.isSuccess()) {
                            mRootView.exportSuccess();
                        } else {
                            mRootView.showMessage(baseResult.getMessage());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
