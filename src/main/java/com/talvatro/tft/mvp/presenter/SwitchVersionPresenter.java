/*
 * Holds together a SwitchVersionContract Model and View through BasePresenter and adds four
 * framework services by field injection. No behavior of its own is shown beyond dropping those
 * services when the presenter is destroyed.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.SwitchVersionContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SwitchVersionPresenter extends BasePresenter<SwitchVersionContract.Model, SwitchVersionContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * The constructor only receives the model and view. The public fields stay null until
     * SwitchVersionPresenter_MembersInjector runs on this instance.
     */
    @Inject
    public SwitchVersionPresenter(SwitchVersionContract.Model model, SwitchVersionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then the injected references are cleared, so a destroyed
     * presenter no longer holds the Application or the other services.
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
