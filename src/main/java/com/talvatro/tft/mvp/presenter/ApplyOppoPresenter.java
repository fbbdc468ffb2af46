/*
 * Presenter for the ApplyOppoContract screen in a fragment scope. It passes the model and view to
 * its base class and keeps four helper references that the member injector sets after
 * construction. onDestroy drops those references once the base cleanup is done.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyOppoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ApplyOppoPresenter extends BasePresenter<ApplyOppoContract.Model, ApplyOppoContract.View> {
    /**
     * These fields are public so the member injector in the same package can write them without
     * reflection.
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
    public ApplyOppoPresenter(ApplyOppoContract.Model model, ApplyOppoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting them to null releases the presenter's hold on the helpers, so any later access
        // would throw NullPointerException.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
