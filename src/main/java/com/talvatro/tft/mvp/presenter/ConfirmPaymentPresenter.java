/*
 * Activity-scoped presenter that joins ConfirmPaymentContract's model and view through
 * BasePresenter and holds the four injected framework services. It issues no requests of its own.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConfirmPaymentContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConfirmPaymentPresenter extends BasePresenter<ConfirmPaymentContract.Model, ConfirmPaymentContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ConfirmPaymentPresenter(ConfirmPaymentContract.Model model, ConfirmPaymentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. Then the injected references are dropped, so the
        // presenter stops holding the Application and the other services once the activity ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
