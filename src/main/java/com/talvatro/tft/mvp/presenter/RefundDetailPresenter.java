/*
 * Loads a refund transaction detail and share information for the refund detail view.
 * requestRefundDetail passes the deal number and type to the model, then shows either the detail
 * or the server's message. getShareInfo forwards a successful share payload. Both requests apply
 * the shared schedulers with the view and build their subscribers on mErrorHandler, which must be
 * injected first.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.RefundDetailContract;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.Model, RefundDetailContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public RefundDetailPresenter(RefundDetailContract.Model model, RefundDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Injected references are cleared after the base teardown, so a request started later
        // would hand its subscriber a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestRefundDetail(String dealNo, int dealType) {
        // onError is not overridden here, so failures go to the error handler's default onError
        // rather than to a view callback.
        mModel.requestRefundDetail(dealNo, dealType)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Dealing>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Dealing> dealJsonBaseJson) {
                        // A non-success result shows the server's message instead of the
                        // detail; a missing view shows nothing.
                        if (dealJsonBaseJson.isSuccess() && mRootView != null) {
                            mRootView.refundDetailSuccess(dealJsonBaseJson.getData());
                        } else if (mRootView != null) {
                            mRootView.showMessage(dealJsonBaseJson.getMessage());
                        }
                    }
                });
    }

    public void getShareInfo() {
        mModel.shareJourney()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShareInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ShareInfo> shareInfoBaseJson) {
                        // A non-success share result is ignored, and no message is shown for it.
                        if (shareInfoBaseJson.isSuccess())
                            mRootView.getShareInfoSuccess(shareInfoBaseJson.getData());
                    }
                });
    }
}
