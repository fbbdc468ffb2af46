/*
 * Presenter for the add-payment-account screen that holds only framework collaborators and sends
 * no requests. Its four public @Inject fields are filled by member injection after construction,
 * and onDestroy clears them again.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AddPaymentAccountContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddPaymentAccountPresenter extends BasePresenter<AddPaymentAccountContract.Model, AddPaymentAccountContract.View> {
    /**
     * These are public so that the member injector can assign them directly. They stay null until
     * injection has run.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public AddPaymentAccountPresenter(AddPaymentAccountContract.Model model, AddPaymentAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy runs first. Then every injected reference is nulled, so the destroyed
     * presenter holds none of them.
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
