/*
 * Loads one trip-export history record and hands it to the history-info view.
 * queryTripExportHistoryDetail sends the two ids to the model, shows the data on success, and
 * picks a no-network or generic error view on failure. The four public fields are filled by member
 * injection after the constructor runs and are set to null in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.entity.TripExportHistoryDetail;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped, so within one activity's graph the same presenter instance is reused.
 */
@ActivityScope
public class TripExportHistoryInfoPresenter extends BasePresenter<TripExportContract.HistoryInfoModel, TripExportContract.HistoryInfoView> {
    /**
     * Public so that TripExportHistoryInfoPresenter_MembersInjector can assign them directly; they
     * are null until injection finishes and again after onDestroy.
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
    public TripExportHistoryInfoPresenter(TripExportContract.HistoryInfoModel model, TripExportContract.HistoryInfoView rootView) {
        super(model, rootView);
    }


    /**
     * Releases the injected references after the base class cleans up. The handler is needed when
     * a request is built, so queryTripExportHistoryDetail should not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the detail by history id and transaction id. Both thrown errors and non-success
     * replies end in a view state, so the screen always leaves its loading path.
     */
    public void queryTripExportHistoryDetail(String tripExportHistoryId, String transId) {
        mModel.queryTripExportHistoryDetail(tripExportHistoryId, transId)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<TripExportHistoryDetail>>(mErrorHandler) {

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // onError is overridden and does not call super, so the injected error
                        // handler never sees these errors; client-side network failures get the
                        // no-internet view and everything else gets the generic error.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.showNoInternet();
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<TripExportHistoryDetail> data) {
                        if (data.isSuccess()) {
                            mRootView.showData(data.getData());
                        } else {
                            mRootView.showError();
                        }
                    }
                });
    }
}
