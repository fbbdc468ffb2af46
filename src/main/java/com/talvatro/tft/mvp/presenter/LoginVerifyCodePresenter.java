/*
 * Handles login by SMS verification code: it asks the model to send a code, checks a code, runs
 * the multi-device pre-check and logs in with a phone number and code, passing each result to the
 * view. Its error handler, app manager, image loader and application are public fields filled by
 * field injection after construction, and onDestroy clears them. Each request goes through
 * RxUtils.applySchedulers with the view and an ErrorHandleSubscriber built on mErrorHandler, so
 * errors not handled locally end up in that handler.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.VerifyCodeContract;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginVerifyCodePresenter extends BasePresenter<VerifyCodeContract.Model, VerifyCodeContract.View> {
    /**
     * Set by the members injector after the constructor returns, so it is still null inside the
     * constructor; each request reads it when it builds its subscriber.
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
    public LoginVerifyCodePresenter(VerifyCodeContract.Model model, VerifyCodeContract.View rootView) {
        super(model, rootView);
    }

    private boolean checkValue(String msisdn, String code) {
        // With a view attached, an empty number or code stops the check before the format test, so
        // the user sees the fill-in prompt first.
        if (TextUtils.isEmpty(msisdn) || TextUtils.isEmpty(code)) {
            if (mRootView != null) {
                mRootView.showMessage("请填写完整");
                return false;
            }
        }

        // Only the phone number's format is tested; the code itself is checked only for emptiness.
        if (!RegexUtils.isMobileSimple(msisdn)) {
            if (mRootView != null) {
                mRootView.showMessage("请输入正确手机号码");
                return false;
            }
        }

        return true;
    }

    public void getVerifyCode(String phone, String verify_type) {
        mModel.getVerifyCode(phone, verify_type)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.sendVcCodeSuccess();
                        } else {
                            // Failures flagged by isServiceError show no message here; other
                            // failures show the server's text.
                            if (!json.isServiceError()) mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 检测用统一登录人员的多端登录登录前检测
     */
    public void isDoubleLoginCheck(String phoneNumber) {
        // Uses the same fallback as LoginPresenter: errors, unsuccessful responses and responses
        // without data all lead to noLoginDoubleCheck, and errors are not passed on to
        // mErrorHandler.
        mModel.isDoubleLoginCheck(phoneNumber)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Boolean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.noLoginDoubleCheck();
                    }

                    @Override
                    public void onNext(BaseResult<Boolean> result) {
                        if (!result.isSuccess() || !result.hasData()) {
                            mRootView.noLoginDoubleCheck();
                            return;
                        }

                        if (result.getData()) mRootView.loginDoubleCheck();
                        else mRootView.noLoginDoubleCheck();
                    }
                });
    }

    /**
     * 使用短信验证码登录
     */
    public void loginByVc(final String phoneNumber, String code) {
        if (!checkValue(phoneNumber, code)) return;
        mModel.loginByVerifyCode(phoneNumber, code)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<User>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<User> userBaseResult) {
                        // A success without user data is reported to the view as a failure, using
                        // the server's message.
                        if (userBaseResult.isSuccess()) {
                            if (userBaseResult.hasData()) {
                                User user = userBaseResult.getData();
                                // The returned user gets the phone number that was typed in as its
                                // msisdn before the view receives it; phoneNumber is final so the
                                // anonymous subscriber can capture it.
                                user.setMsisdn(phoneNumber);
                                mRootView.loginByVcSuccess(user);
                            } else {
                                mRootView.loginByVcFail(userBaseResult.getMessage());
                            }
                        } else {
                            mRootView.loginByVcFail(userBaseResult.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; setting these fields to null drops the presenter's
        // references to the injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 短信验证码校验
     */
    public void checkVeryfiedCode(String msisdn, String code, String type) {
        mModel.checkVerifyCodeCorrect(msisdn, code, type)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Void> result) {
                        // On success the view gets postVcCodeSuccess; a failure not flagged by
                        // isServiceError goes to checkCodeError with the server's message.
                        if (result.isSuccess()) {
                            mRootView.postVcCodeSuccess();
                        } else {
                            if (!result.isServiceError()) mRootView.checkCodeError(result.getMessage());
                        }
                    }
                });
    }
}
