/*
 * Presenter for fingerprint settings. It holds its model and view plus four field-injected
 * services, and releases those services when destroyed.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.FingerSettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * desc   : 指纹管理 Prensenter
 */
@ActivityScope
public class FingerSettingPresenter extends BasePresenter<FingerSettingContract.Model, FingerSettingContract.View> {

    /**
     * These fields are written after construction by FingerSettingPresenter_MembersInjector, so
     * they are still null while the constructor runs.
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
    public FingerSettingPresenter(FingerSettingContract.Model model, FingerSettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the four services after the base cleanup so the presenter stops referencing them.
     * Reading any of them afterwards gives null.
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
