/*
 * Activity-scoped presenter that holds an error handler, app manager, image loader and Application
 * through field injection. The constructor only hands the model and view to the base class.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceMethodContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CardServiceMethodPresenter extends BasePresenter<CardServiceMethodContract.Model, CardServiceMethodContract.View>
{
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceMethodPresenter(CardServiceMethodContract.Model model, CardServiceMethodContract.View rootView)
    {
        super(model,rootView);
    }

    public void checkIsExsitedStudentCardApplyRecord() {
    }

    public void checkIsExsitedOldCardApplyRecord() {
    }

    /**
     * Base cleanup runs first, and then the injected fields are nulled, so no code here can use
     * them after destruction.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
