/*
 * Drives a screen that requests a verification code for a phone number and then checks the code
 * the user typed, passing both calls to the model and reporting the outcome to the view. Each
 * request shows a loading indicator, runs on the io scheduler, and delivers its callbacks on the
 * Android main thread. There the callbacks hide the indicator and call a view method chosen by the
 * response. Both methods read the injected error handler, so they must run after field injection
 * and before onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.SetTpGetCodeContract;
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
public class SetTpGetCodePresenter extends BasePresenter<SetTpGetCodeContract.Model, SetTpGetCodeContract.View> {
    /**
     * Injected fields are public because the members injector assigns them directly after
     * construction; they are still null inside the constructor.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public SetTpGetCodePresenter(SetTpGetCodeContract.Model model, SetTpGetCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the phone number, typed code and scene to the model for checking; a success calls
     * postVCSuccess, and a rejected code passes the server message to checkCodeError.
     */
    public void checkVeryfiedCode(String phoneNo, String verifyCode, String scene) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.checkVerifyCodeCorrect(phoneNo, verifyCode, scene)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    // Any failure of the request hides the loading indicator and shows one fixed
                    // message, but only when mRootView is non-null.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("\u7cfb\u7edf\u670d\u52a1\u597d\u50cf\u5728\u5f00\u5c0f\u5dee\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<Void> baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            mRootView.postVCSuccess();
                        } else if (!baseJson.isServiceError()) {
                            mRootView.checkCodeError(baseJson.getMessage());
                        }
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Requests a new code for the phone number and scene; unlike checkVeryfiedCode, a rejection
     * goes to the generic showMessage rather than a dedicated view method.
     */
    public void getVerifyCode(String phoneNo, String scene) {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
        this.mModel.getVerifyCode(phoneNo, scene).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(this.mErrorHandler) {
            @Override
            public void onError(@NonNull Throwable t) {
                if (SetTpGetCodePresenter.this.mRootView != null) {
                    SetTpGetCodePresenter.this.mRootView.hideLoading();
                    SetTpGetCodePresenter.this.mRootView.showMessage("\u7cfb\u7edf\u670d\u52a1\u597d\u50cf\u5728\u5f00\u5c0f\u5dee\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }

            }

            @Override
            public void onNext(@NonNull BaseJson<Void> baseJson) {
                if (SetTpGetCodePresenter.this.mRootView == null) {
                    return;
                }
                if (baseJson.isSuccess()) {
                    mRootView.getVcCodeSuccess();
                } else if (!baseJson.isServiceError()) {
                    mRootView.showMessage(baseJson.getMessage());
                }
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Clears the four injected references after the base teardown; subscribers created earlier
     * keep the error handler they were given at subscription time.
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
