/*
 * Presenter for the fingerprint login screen. It wires its model and view through the base class,
 * receives four services through field injection, and drops them again in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.FingerprintLoginActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * desc   : 指纹登录 界面
 */
@ActivityScope
public class FingerprintLoginActivityPresenter extends BasePresenter<FingerprintLoginActivityContract.Model, FingerprintLoginActivityContract.View> {

    /**
     * Assigned by FingerprintLoginActivityPresenter_MembersInjector only after the constructor
     * returns, so they are null during construction.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public FingerprintLoginActivityPresenter(FingerprintLoginActivityContract.Model model, FingerprintLoginActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the four services after the base teardown, so later reads return null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
