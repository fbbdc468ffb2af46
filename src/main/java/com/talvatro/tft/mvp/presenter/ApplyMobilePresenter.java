/*
 * Presenter for the ApplyMobileContract screen, kept for the lifetime of a fragment scope. It
 * holds the contract's model and view through its base class, plus four framework helpers that are
 * set after construction and cleared when it is destroyed.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyMobileContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ApplyMobilePresenter extends BasePresenter<ApplyMobileContract.Model, ApplyMobileContract.View> {
    /**
     * These fields are public so that the member injector in this package can assign them
     * directly.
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
    public ApplyMobilePresenter(ApplyMobileContract.Model model, ApplyMobileContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // They are cleared only after the base teardown has run, so any use of them after
        // onDestroy sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
