/*
 * Links a PaymentProcessingContract model to its view through BasePresenter and holds four
 * framework services. These services are set by field injection after construction and released in
 * onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentProcessingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PaymentProcessingPresenter extends BasePresenter<PaymentProcessingContract.Model, PaymentProcessingContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * The four injected fields are still null inside this constructor, because the factory assigns
     * them only after it returns.
     */
    @Inject
    public PaymentProcessingPresenter(PaymentProcessingContract.Model model, PaymentProcessingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base teardown, so any code that reaches them
        // after onDestroy sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
