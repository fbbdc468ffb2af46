/*
 * Requests a verification code for a given phone number and code type through the model and
 * reports success or the server's message to the view. Scheduling and the loading state come from
 * RxUtils.applySchedulers. No input is validated here. The four injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ModifyLoginPwdTipContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyLoginPwdTipPresenter extends BasePresenter<ModifyLoginPwdTipContract.Model, ModifyLoginPwdTipContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ModifyLoginPwdTipPresenter(ModifyLoginPwdTipContract.Model model, ModifyLoginPwdTipContract.View rootView) {
        super(model, rootView);
    }

    public void getVerifyCode(String phone, String verifyCodeType) {
        // Both the phone and verifyCodeType go to the model unchanged, so the caller decides the
        // code type.
        mModel.getVerifyCode(phone, verifyCodeType)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        // On success only the view is notified; no countdown is started here.
                        if (json.isSuccess()) {
                            mRootView.sendVcCodeSuccess();
                        } else {
                            // Results flagged as service errors show nothing; other failures show
                            // the server's message.
                            if(!json.isServiceError()) {
                                mRootView.showMessage(json.getMessage());
                            }
                        }
                    }
                });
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
