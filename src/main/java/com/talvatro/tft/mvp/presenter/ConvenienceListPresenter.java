/*
 * Presenter for the convenience list screen. Besides the model and view held by BasePresenter, it
 * only keeps four injected framework objects and drops them when destroyed.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConvenienceListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConvenienceListPresenter extends BasePresenter<ConvenienceListContract.Model, ConvenienceListContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Dagger builds this through the constructor with the model and view, then sets the public
     * fields, so those fields are still null while the constructor runs.
     */
    @Inject
    public ConvenienceListPresenter(ConvenienceListContract.Model model, ConvenienceListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy(), so any use of them after destruction
        // throws a NullPointerException.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
