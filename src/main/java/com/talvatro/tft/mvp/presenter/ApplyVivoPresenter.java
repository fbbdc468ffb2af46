/*
 * Presenter that joins the ApplyVivoContract model and view. It receives four framework services
 * by field injection after construction and clears them again when destroyed.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyVivoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ApplyVivoPresenter extends BasePresenter<ApplyVivoContract.Model, ApplyVivoContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The four injected fields are still null while this constructor runs, because they are
     * assigned only after it returns.
     */
    @Inject
    public ApplyVivoPresenter(ApplyVivoContract.Model model, ApplyVivoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the four references are cleared so the
        // presenter no longer holds any of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
