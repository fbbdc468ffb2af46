/*
 * Sends a verification code to the model to export user information and reports a successful
 * result to the view. exportUserInfo routes the model's stream through RxUtils.applySchedulers
 * with the view, then subscribes with an ErrorHandleSubscriber built on the injected error
 * handler. Like the other presenters, it clears its four injected fields in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PersonalInfoExportActivityContract;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PersonalInfoExportActivityPresenter extends BasePresenter<PersonalInfoExportActivityContract.Model,
        PersonalInfoExportActivityContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * The injected fields are assigned only after this constructor returns, so they cannot be used
     * here.
     */
    @Inject
    public PersonalInfoExportActivityPresenter(PersonalInfoExportActivityContract.Model model, PersonalInfoExportActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mErrorHandler becomes null here, and exportUserInfo passes that field to each new
        // subscriber. Calls to exportUserInfo therefore belong between injection and onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void exportUserInfo(String verificationCode){
        // The code string goes to the model unchanged; this method does no check for null or empty
        // values.
        mModel.exportUserInfo(verificationCode)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // A result whose isSuccess() is false leads to no view call in onNext, so
                        // only the success case reaches the view here.
                        if (baseResult.isSuccess()) {
                            mRootView.exportSuccess();
                        }
                    }
                });

    }
}
