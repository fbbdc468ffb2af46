/*
 * Drives the second step of changing a phone number: it requests a verification code, checks the
 * code the user enters, and when the code is accepted asks the model to update the account's
 * number and then tells the view to log out. Each request runs on the io scheduler and delivers
 * its result on the Android main thread. Before each use, the code checks that the view is not
 * null, because the view may be gone when a response arrives. Only checkCaptcha calls
 * changePhoneNumber, and only after a successful check. Every onError here shows the same fixed
 * service-busy message.
 */
package com.talvatro.tft.mvp.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.mvp.contract.PhoneNumberChangeCheckContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PhoneNumberChangeCheckPresenter extends BasePresenter<PhoneNumberChangeCheckContract.Model, PhoneNumberChangeCheckContract.View> {
    /**
     * Each ErrorHandleSubscriber gets this handler. It is set by field injection after the
     * constructor runs and cleared in onDestroy, so requests should only start between those two
     * points.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public PhoneNumberChangeCheckPresenter(PhoneNumberChangeCheckContract.Model model, PhoneNumberChangeCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the model for a code for the given number, passing the fixed argument "7". On success
     * the view starts its countdown; otherwise the view shows the server's own message text.
     */
    public void getCaptcha(String phoneNumber) {
        // With no connection, show the busy message and return before any loading indicator or
        // request.
        if (!NetworkUtils.isConnected()) {
            if (mRootView != null) {
                mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                return;
            }
        }

        if (mRootView != null) {
            mRootView.showLoading();
        }

        // subscribeOn and unsubscribeOn keep the call and its disposal on the io pool. observeOn
        // moves the callbacks to the main thread so they may touch the view.
        mModel.getCaptcha(phoneNumber, "7")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            if (baseJson.isSuccess()) {
                                mRootView.startCountdown();
                            } else {
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Verifies the entered code for the number, again with "7" as the last argument. The loader
     * shown here is hidden in either callback below.
     */
    public void checkCaptcha(String phoneNumber, String captcha) {
        if (mRootView != null) {
            mRootView.showLoading();
        }

        mModel
                .checkCaptcha(phoneNumber, captcha, "7")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<Void> baseJson) {
                        if (mRootView != null) {
                            // An accepted code chains straight into changePhoneNumber. A rejection
                            // shows the server message unless isServiceError is true, in which
                            // case this callback shows nothing.
                            if (baseJson.isSuccess()) {
                                changePhoneNumber(phoneNumber);
                            } else if (!baseJson.isServiceError()) {
                                mRootView.showMessage(baseJson.getMessage());
                            }

                            // Runs once per response, whatever the outcome. When the code was
                            // accepted, changePhoneNumber has only started its request at this
                            // point.
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Saves the verified number through the model. On success it shows a
     * changed-please-log-in-again message and calls logout; otherwise it shows the server's
     * message.
     */
    private void changePhoneNumber(String phoneNumber) {
        mModel
                .updatePhoneNumber(phoneNumber)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView != null) {
                            if (baseJson.isSuccess()) {
                                mRootView.showMessage("手机号更换成功，请重新登录");
                                mRootView.logout();
                            } else {
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Clears the injected handler after the base cleanup. Any request started afterwards would
     * hand its subscriber a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
