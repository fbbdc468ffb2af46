/*
 * Presenter for the ApplyXiaomiContract model and view. Four services are set by field injection
 * after construction and are released again in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyXiaomiContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ApplyXiaomiPresenter extends BasePresenter<ApplyXiaomiContract.Model, ApplyXiaomiContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The injected fields stay null for the whole constructor, since injection runs only after
     * construction.
     */
    @Inject
    public ApplyXiaomiPresenter(ApplyXiaomiContract.Model model, ApplyXiaomiContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Superclass teardown comes first, then all four injected references are set to null, so
        // later use of them sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
