/*
 * Holds the model and view passed to the base presenter and four collaborators supplied by field
 * injection, and adds no operations of its own. onDestroy runs base cleanup first and then sets
 * those four fields to null, so nothing should use them afterwards.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DigitCardDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DigitCardDetailPresenter extends BasePresenter<DigitCardDetailContract.Model, DigitCardDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Only the model and view are available here. The public fields are filled by the members
     * injector after construction, so they are still null inside this constructor.
     */
    @Inject
    public DigitCardDetailPresenter(DigitCardDetailContract.Model model, DigitCardDetailContract.View rootView) {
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
