/*
 * Presenter tied to the ElderCardRechargeConfirmActivityContract model and view. It issues no
 * requests itself; apart from what it inherits from BasePresenter, its only logic is releasing the
 * four injected helpers in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ElderCardRechargeConfirmActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ElderCardRechargeConfirmActivityPresenter extends BasePresenter<ElderCardRechargeConfirmActivityContract.Model, ElderCardRechargeConfirmActivityContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ElderCardRechargeConfirmActivityPresenter(ElderCardRechargeConfirmActivityContract.Model model, ElderCardRechargeConfirmActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the four helper references are nulled, so after
        // destruction the presenter no longer holds the application, app manager, image loader or
        // error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
