/*
 * Fragment-scoped presenter that makes no requests of its own. It only forwards the model and view
 * to BasePresenter, holds the four field-injected helpers, and clears them in onDestroy after the
 * base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyHuaweiContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *
 * 申请华为华为手环 Presenter
 *
 */
@FragmentScope
public class ApplyHuaweiPresenter extends BasePresenter<ApplyHuaweiContract.Model, ApplyHuaweiContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ApplyHuaweiPresenter(ApplyHuaweiContract.Model model, ApplyHuaweiContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class is torn down first, and then the helper references are dropped.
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
