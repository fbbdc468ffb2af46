/*
 * Presenter that receives its model, view, error handler, application and app manager through
 * constructor injection and keeps the last three in private fields; it adds no behaviour beyond
 * the base presenter.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.UnionPayVerifyCodeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UnionPayVCPresenter extends BasePresenter<UnionPayVerifyCodeContract.Model, UnionPayVerifyCodeContract.View> {
    private RxErrorHandler mRxErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public UnionPayVCPresenter(UnionPayVerifyCodeContract.Model model, UnionPayVerifyCodeContract.View rootView
            , RxErrorHandler handler
            , Application application
            , AppManager appManager) {
        // The model and view are handed to the base presenter.
        super(model, rootView);
        this.mRxErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

}
