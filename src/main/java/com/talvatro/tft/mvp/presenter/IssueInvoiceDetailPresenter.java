/*
 * Drives the invoice detail screen by asking the model for an order's invoice details or for
 * eInvoiceRed on that order, then routing each reply to the view. Both requests pass through
 * RxUtils.applySchedulers with true. Stream errors go to the injected RxErrorHandler via
 * ErrorHandleSubscriber. An unsuccessful reply is shown to the user as the server's message.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.IssueInvoiceDetailContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceDetails;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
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
public class IssueInvoiceDetailPresenter
        extends BasePresenter<IssueInvoiceDetailContract.Model, IssueInvoiceDetailContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public AppManager mAppManager;

    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoiceDetailPresenter(IssueInvoiceDetailContract.Model model, IssueInvoiceDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected services once the base class has finished its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取发票详情
     *
     * @param orderNo 订单号
     */
    public void eInvoiceDetails(String orderNo) {
        mModel.getInvoiceDetails(orderNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<EInvoiceDetails>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<EInvoiceDetails> json) {
                        // Details are shown only when the reply is successful and carries data. A
                        // successful reply without data falls to the else branch and shows the
                        // reply's message instead.
                        if (json.isSuccess() && json.hasData()) {
                            mRootView.showInvoiceDetails(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same pipeline as eInvoiceDetails, but the reply is a BaseResult whose payload is
     * not inspected, so success alone triggers eInvoiceRedSuccess on the view.
     */
    public void eInvoiceRed(String orderNo) {
        mModel.eInvoiceRed(orderNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        // On failure the view receives the message text from the result rather
                        // than a separate error callback.
                        if (result.isSuccess()) {
                            mRootView.eInvoiceRedSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
