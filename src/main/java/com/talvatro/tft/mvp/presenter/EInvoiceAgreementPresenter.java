/*
 * Drives the e-invoice agreement screen. agree sends the acceptance through the model and reports
 * the server's answer to the view, and openElectricInvoiceService opens the "/Tft/eInvoice" route
 * and closes the current view. The four public helper fields are set after construction by a
 * members injector and cleared again in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.EInvoiceAgreementContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EInvoiceAgreementPresenter extends BasePresenter<EInvoiceAgreementContract.Model, EInvoiceAgreementContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public EInvoiceAgreementPresenter(EInvoiceAgreementContract.Model model, EInvoiceAgreementContract.View rootView) {
        super(model, rootView);
    }

    public void agree() {
        // The model's observable is passed through RxUtils.applySchedulers with the view and true,
        // and failures go to mErrorHandler through ErrorHandleSubscriber, so onNext sees only
        // replies that arrived. A reply flagged as success calls onAgree; any other reply shows
        // the server's message.
        mModel.agree()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onAgree();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 已同意用户须知：进入电子发票首页，关闭协议页
     */
    public void openElectricInvoiceService() {
        ARouter.getInstance().build("/Tft/eInvoice").navigation();
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first and the helpers are then nulled, so a later agree call would
        // build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
