/*
 * Links a PaymentRecordContract model to its view through BasePresenter. It holds four
 * field-injected framework services that are set after construction and dropped again in
 * onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentRecordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PaymentRecordPresenter extends BasePresenter<PaymentRecordContract.Model, PaymentRecordContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * The injected fields are assigned only after this constructor returns, so they cannot be used
     * here.
     */
    @Inject
    public PaymentRecordPresenter(PaymentRecordContract.Model model, PaymentRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are set to null after super.onDestroy() returns. Anything that reads them
        // after destruction gets null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
