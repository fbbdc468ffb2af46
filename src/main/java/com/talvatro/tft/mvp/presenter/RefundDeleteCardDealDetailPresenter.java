/*
 * Loads a delete-card refund transaction detail and share information for the view.
 * requestDeleteCardRefundDetail sends the deal number and type to the model. It maps success,
 * server-side failure and network failure to distinct view callbacks. getShareInfo forwards a
 * successful share payload. Both subscribers take mErrorHandler when they are created, so it must
 * be injected before either method runs.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.RefundDeleteCardDealDetailContract;
import com.talvatro.tft.mvp.model.entity.DeleteCardRefundDealing;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RefundDeleteCardDealDetailPresenter extends BasePresenter<RefundDeleteCardDealDetailContract.Model, RefundDeleteCardDealDetailContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public RefundDeleteCardDealDetailPresenter(RefundDeleteCardDealDetailContract.Model model, RefundDeleteCardDealDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Injected references are dropped after the base teardown. A request started afterwards
        // would give its subscriber a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestDeleteCardRefundDetail(String dealNo, int dealType) {
        // dealNo and dealType are passed to the model unchanged.
        mModel.requestDeleteCardRefundDealDetail(dealNo, dealType)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DeleteCardRefundDealing>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DeleteCardRefundDealing> dealJsonBaseJson) {
                        // The detail is shown only for a success while a view is present. Every
                        // other result is reported through onServerError while a view is present.
                        if (dealJsonBaseJson.isSuccess() && mRootView != null) {
                            mRootView.getDeleteCardRefundDetail(dealJsonBaseJson.getData());
                        } else if (mRootView != null) mRootView.onServerError();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // NetUtils classifies the failure. A client-side network exception reports
                        // no internet, and a server-side one reports a server error. Anything else
                        // falls back to the error handler's default reporting.
                        if (NetUtils.isClientNetException(t))
                            mRootView.onNoInternet();
                        else if (NetUtils.isServerNetException(t))
                            mRootView.onServerError();
                        else super.onError(t);
                    }
                });
    }

    public void getShareInfo() {
        // A non-success share result is dropped. Failures go to the error handler's default
        // onError, since this subscriber does not override it.
        mModel.shareJourney()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShareInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ShareInfo> shareInfoBaseJson) {
                        if (shareInfoBaseJson.isSuccess())
                            mRootView.getShareInfoSuccess(shareInfoBaseJson.getData());
                    }
                });
    }
}
