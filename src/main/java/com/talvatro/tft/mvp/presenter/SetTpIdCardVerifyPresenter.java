/*
 * Presenter for an identity-card verification screen that only holds the model, view and four
 * injected helpers and makes no requests of its own. The members injector fills the helpers after
 * construction, and onDestroy clears them once the base teardown has run.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.SetTpIdCardVerifyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetTpIdCardVerifyPresenter extends BasePresenter<SetTpIdCardVerifyContract.Model, SetTpIdCardVerifyContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public SetTpIdCardVerifyPresenter(SetTpIdCardVerifyContract.Model model, SetTpIdCardVerifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
