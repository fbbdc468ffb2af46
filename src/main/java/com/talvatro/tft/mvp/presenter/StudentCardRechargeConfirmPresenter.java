/*
 * Holds the model and view passed to its constructor plus four helper fields that are filled after
 * construction by field injection, and adds no behaviour beyond releasing those helpers in
 * onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.StudentCardRechargeConfirmContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StudentCardRechargeConfirmPresenter extends BasePresenter<StudentCardRechargeConfirmContract.Model, StudentCardRechargeConfirmContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public StudentCardRechargeConfirmPresenter(StudentCardRechargeConfirmContract.Model model, StudentCardRechargeConfirmContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy() drops the presenter's references to the
        // application-wide objects; any code that reads the fields after this point sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
