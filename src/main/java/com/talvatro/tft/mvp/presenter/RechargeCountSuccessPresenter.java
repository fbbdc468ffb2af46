/*
 * Presenter for a recharge-count success screen. It holds a model and view through BasePresenter
 * plus four injected helpers, and runs no requests itself. Its only logic is onDestroy, which
 * calls the base teardown and then releases the four injected references by setting them to null.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RechargeCountSuccessContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RechargeCountSuccessPresenter extends BasePresenter<RechargeCountSuccessContract.Model, RechargeCountSuccessContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public RechargeCountSuccessPresenter(RechargeCountSuccessContract.Model model, RechargeCountSuccessContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields means any access to the helpers after onDestroy finds null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
