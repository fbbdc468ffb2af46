/*
 * Presenter bound to FirstCardSetContract's model and view. It keeps four field-injected services
 * and clears them on destroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.FirstCardSetContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FirstCardSetPresenter extends BasePresenter<FirstCardSetContract.Model, FirstCardSetContract.View>{

    /**
     * Filled by FirstCardSetPresenter_MembersInjector after construction, so they are null inside
     * the constructor.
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
    public FirstCardSetPresenter(FirstCardSetContract.Model model, FirstCardSetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the four services after the base cleanup, so any later read sees null.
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
