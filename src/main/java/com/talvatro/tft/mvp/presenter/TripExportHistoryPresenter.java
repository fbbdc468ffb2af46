/*
 * Loads one page of trip-export history from the model and passes the outcome to the view. A
 * successful result goes to showData together with the page it was asked for. An unsuccessful
 * result or a server-side failure goes to onServerError, and a client network failure goes to
 * onNoInternet. The four public fields are filled by TripExportHistoryPresenter_MembersInjector
 * after the constructor runs, and onDestroy sets them back to null, so requests belong between
 * injection and destroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.entity.TripExportHistory;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TripExportHistoryPresenter extends BasePresenter<TripExportContract.HistoryModel, TripExportContract.HistoryView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Every request uses this fixed page size of 15, and getPageSize returns the same value so
     * callers see the size the request used.
     */
    public final int PAGE_SIZE = 15;

    @Inject
    public TripExportHistoryPresenter(TripExportContract.HistoryModel model, TripExportContract.HistoryView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first, and only then are the injected references dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The page number goes unchanged to the model and is echoed back to showData, so the view can
     * tell which page a list belongs to.
     */
    public void queryTripExportHistoryList(final int page) {

        mModel.queryTripExportHistoryList(page, PAGE_SIZE)
                .compose(RxUtils.<BaseResult<List<TripExportHistory>>>applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<TripExportHistory>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        if (NetUtils.isClientNetException(e)) {
                            mRootView.onNoInternet();
                        } else {
                            mRootView.onServerError();
                        }
                    }

                    @Override
                    public void onNext(BaseResult<List<TripExportHistory>> listBaseResult) {
                        // A delivered result that reports failure is treated like a server error,
                        // and its data is not passed on.
                        if (listBaseResult.isSuccess()) {
                            mRootView.showData(page, listBaseResult.getData());
                        } else {
                            mRootView.onServerError();
                        }
                    }
                });
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }
}
