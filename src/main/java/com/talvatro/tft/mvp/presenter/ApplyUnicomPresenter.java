/*
 * Presenter for the ApplyUnicomContract screen, kept for the lifetime of a fragment scope. It
 * hands the model and view to its base class and holds four helpers that are set by member
 * injection after construction and cleared on destroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyUnicomContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ApplyUnicomPresenter extends BasePresenter<ApplyUnicomContract.Model, ApplyUnicomContract.View> {
    /**
     * These fields are public so the member injector in this package can assign them directly.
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
    public ApplyUnicomPresenter(ApplyUnicomContract.Model model, ApplyUnicomContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // They are cleared after the base class teardown, so the helpers are not held past
        // destruction and any later use would throw NullPointerException.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
