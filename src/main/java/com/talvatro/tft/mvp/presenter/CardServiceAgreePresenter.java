/*
 * Presenter bound to CardServiceAgreeContract that issues no requests of its own. It passes model
 * and view to BasePresenter, receives its four public fields by injection after construction, and
 * clears them once BasePresenter's own destroy step has run.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceAgreeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CardServiceAgreePresenter extends BasePresenter<CardServiceAgreeContract.Model, CardServiceAgreeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public CardServiceAgreePresenter(CardServiceAgreeContract.Model model, CardServiceAgreeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are null after destroy, so nothing should use them once onDestroy has been
        // called.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
