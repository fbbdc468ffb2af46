/*
 * Pairs an InstitutionalChoiceContract model and view through BasePresenter and adds four
 * framework services that are set by field injection after construction. It defines no request
 * methods of its own.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.InstitutionalChoiceContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InstitutionalChoicePresenter
        extends BasePresenter<InstitutionalChoiceContract.Model, InstitutionalChoiceContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public AppManager mAppManager;

    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public Application mApplication;

    @Inject
    public InstitutionalChoicePresenter(InstitutionalChoiceContract.Model model, InstitutionalChoiceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the injected references are dropped so the
        // presenter no longer holds them after teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
