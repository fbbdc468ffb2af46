/*
 * Drives the forgot-password screen's request for a verification code. getVerifyCode asks the
 * contract model for a code, subscribes on the io scheduler and observes on the Android main
 * thread, where it toggles the view's loading indicator and reports success or a message. The four
 * public fields are filled by field injection after the constructor returns, so they are still
 * null inside it. onDestroy clears them again, so getVerifyCode is meant to run between injection
 * and destruction.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.NewForgetPwdContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewForgetPwdPresenter extends BasePresenter<NewForgetPwdContract.Model, NewForgetPwdContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public NewForgetPwdPresenter(NewForgetPwdContract.Model model, NewForgetPwdContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the references to application-wide objects are
        // dropped so this activity-scoped presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取验证码
     * @param phone
     * @param type
     */
    public void getVerifyCode(String phone, String type){
        if(mRootView != null) {
            mRootView.showLoading();
        }
        mModel.getVerifyCode(phone, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // Overriding onError replaces the default routing to mErrorHandler. An
                    // attached view gets its loading indicator hidden and a generic retry-later
                    // message instead.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if(null != mRootView) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        if(null == mRootView) {
                            return;
                        }
                        // On success getVerifyCodeSuccess is called. A failure not flagged as a
                        // service error shows the server's message, while a service error shows
                        // nothing here. In every case with a view attached, the loading indicator
                        // is hidden afterwards.
                        if(baseJson.isSuccess()) {
                            // 验证码发送成功
                            mRootView.getVerifyCodeSuccess();
                        } else if(!baseJson.isServiceError()){
                            mRootView.showMessage(baseJson.getMessage());
                        }
                        mRootView.hideLoading();
                    }
                });
    }
}
