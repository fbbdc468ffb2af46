/*
 * Holds a model and view through BasePresenter for a recharge-count failure screen, along with
 * four injected helpers, and makes no requests of its own. Its only behaviour is onDestroy, which
 * runs the base teardown and then clears the injected references.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RechargeCountFailedContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RechargeCountFailedPresenter extends BasePresenter<RechargeCountFailedContract.Model, RechargeCountFailedContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public RechargeCountFailedPresenter(RechargeCountFailedContract.Model model, RechargeCountFailedContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these assignments, any use of the helpers following onDestroy finds null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
