/*
 * Drives the first step of changing a phone number. It validates the new number locally, then
 * calls checkRegisterAndGetCode on the model. On success the view moves on to the code-check
 * screen. The request runs on the io scheduler, results arrive on the main thread, and failures
 * show a fixed service-busy message.
 */
package com.talvatro.tft.mvp.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.talvatro.tft.mvp.contract.PhoneNumberChangeContract;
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
public class PhoneNumberChangePresenter extends BasePresenter<PhoneNumberChangeContract.Model, PhoneNumberChangeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public PhoneNumberChangePresenter(PhoneNumberChangeContract.Model model, PhoneNumberChangeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The checks run in order: connectivity, then empty input, then RegexUtils.isMobileSimple. The
     * first check that fails shows its message and returns. An empty string stops at the second
     * check with the same wrong-number message as a badly formed number.
     */
    public void getCaptcha(String phoneNumber) {
        if (!NetworkUtils.isConnected()) {
            if (mRootView != null) {
                mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                return;
            }
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            if (mRootView != null) {
                mRootView.showMessage("请填写正确的手机号码");
                return;
            }
        }

        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            if (mRootView != null) {
                mRootView.showMessage("请填写正确的手机号码");
                return;
            }
        }

        mRootView.showLoading();

        // Passes the fixed "7" as the second argument, just as the code-check presenter does in
        // its requests.
        mModel
                .checkRegisterAndGetCode(phoneNumber, "7")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Hides the loader before showing the busy message, so a failed request
                        // does not leave the indicator up.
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
                                // 校验成功发送验证码并跳转下一页
                                mRootView.goPhoneNumberChangeCheckActivity();
                            } else {
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Drops the injected handler after the base cleanup. getCaptcha must not run after this,
     * because its subscriber would receive null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
