/*
 * Feeds the invoice history screen with paged history records, one order's invoice details and
 * advert data, each fetched from the model through RxUtils.applySchedulers with false. It also
 * acts as the AdContract presenter through getAdData. Error handling differs by request. History
 * maps client and server network failures to view callbacks, details fall back to the shared
 * RxErrorHandler, and advert errors are swallowed.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.IssueInvoiceHistoryContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.EInvoiceDetails;
import com.talvatro.tft.mvp.model.entity.EInvoiceRecord;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IssueInvoiceHistoryPresenter
        extends BasePresenter<IssueInvoiceHistoryContract.Model, IssueInvoiceHistoryContract.View>
        implements AdContract.Presenter {

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public AppManager mAppManager;

    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoiceHistoryPresenter(IssueInvoiceHistoryContract.Model model, IssueInvoiceHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected services are released after the base class teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取开票历史数据
     *
     * @param pageNo 当前页码
     */
    public void fetchingHistoryData(final int pageNo) {
        // The page size comes from the view, so this request and the view agree on the records per
        // page. pageNo is final because the anonymous subscriber captures it and echoes it back to
        // showInvoiceHistoryData.
        mModel.getIssueHistoryData(pageNo, mRootView.getPageSize())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<EInvoiceRecord>>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Client-side network failures become onNoInternet and server-side ones
                        // become onServerError. Anything else reaches the RxErrorHandler through
                        // super.onError. Because the client test runs first, an error that matches
                        // both tests is reported as no internet.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                        } else super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<List<EInvoiceRecord>> listBaseJson) {
                        // A failed reply, or a successful one without data, is reported to the
                        // view as a server error.
                        if (listBaseJson.isSuccess() && listBaseJson.hasData()) {
                            mRootView.showInvoiceHistoryData(pageNo, listBaseJson.getData());
                        } else {
                            mRootView.onServerError();
                        }
                    }
                });
    }

    public void fetchingInvoiceDetails(final String orderNo) {
        mModel.getInvoiceDetails(orderNo)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<EInvoiceDetails>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<EInvoiceDetails> json) {
                        // Only success is checked here, not hasData, so the view receives whatever
                        // getData returns. An unsuccessful reply produces no view callback at all.
                        if (json.isSuccess()) {
                            mRootView.showInvoiceDetails(orderNo, json.getData());
                        }
                    }
                });
    }

    @Override
    public void getAdData() {
        // Requests advert data under a fixed key. The view is called only when the result is
        // successful.
        mModel.getAdData("MAKE_ELECTRON_TICKET")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<AdData> result) {
                        if (result.isSuccess()) {
                            mRootView.showAdData(result.getData());
                        }
                    }

                    // The empty body keeps advert failures away from both the RxErrorHandler and
                    // the view, so a failed advert load leaves the screen unchanged.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }
}
