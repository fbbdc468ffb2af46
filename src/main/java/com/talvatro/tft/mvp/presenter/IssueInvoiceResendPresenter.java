/*
 * Resubmits an existing invoice order. It reads the order number and email from the view, sends
 * them through the model, and reports the answer back to the view. Errors in the stream are routed
 * to the injected RxErrorHandler through ErrorHandleSubscriber. onDestroy drops the injected
 * references after the base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.IssueInvoiceResendContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IssueInvoiceResendPresenter extends BasePresenter<IssueInvoiceResendContract.Model, IssueInvoiceResendContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoiceResendPresenter(IssueInvoiceResendContract.Model model, IssueInvoiceResendContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after super.onDestroy; no later callback may use them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 重新提交申请
     */
    public void submitInvoiceOrderReset() {
        // Both values are read at call time with no check here, so an empty order number or email
        // is sent as given.
        String orderNo = mRootView.getOrderNo();
        String email = mRootView.getEmail();
        // Passes true to applySchedulers, as the invoice submission does.
        mModel.invoiceOderReset(orderNo, email).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A successful answer reaches showResult and a failed one shows its message,
                        // while transport errors go to mErrorHandler.
                        if (baseJson.isSuccess()) {
                            mRootView.showResult(baseJson);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
