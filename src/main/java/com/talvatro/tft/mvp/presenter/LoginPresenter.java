/*
 * Drives the login screen: it checks phone, password and captcha input, then calls the model's
 * requests for login, SMS and captcha codes, the multi-device check, the high-frequency supplement
 * and face status, and reports each result to the view. Each request goes through
 * RxUtils.applySchedulers with the view and is subscribed with an ErrorHandleSubscriber built on
 * the injected RxErrorHandler, so errors not handled locally end up there. The captcha timer's
 * Disposable is the only state kept between calls: captcha replaces it and onDestroy disposes it.
 * Password login runs through doLoginByPwd, and the two public overloads differ only in whether a
 * captcha is required.
 */
package com.talvatro.tft.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.api.ResponseCode;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber built here; an error that a subscriber hands to
     * super.onError is processed by this handler.
     */
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * Subscription of the running captcha timer; it is null until captcha is first called and is
     * replaced on each later call.
     */
    private Disposable disposable;

    /**
     * 处理强制升级错误（返回true，表示强制升级前置，直接提交错误）
     *
     * @param throwable
     * @return boolean
     */
    public boolean handleForceUpgradeAppExciption(Throwable throwable) {
        // Always returns true, so every caller that checks it passes the error on: most forward it
        // to super.onError, while sendSMS reports a send failure to the view instead.
        return true;
    }

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * 账号密码登录前的基础校验
     *
     * @return boolean
     */
    private boolean checkByPwdValue(String name, String pwd) {
        // With no view attached nothing can be shown, so validation fails silently and the caller
        // sends no request.
        if (mRootView == null) return false;
        if (TextUtils.isEmpty(name)) {
            mRootView.showMessage("请输入手机号");
            return false;
        }

        // Runs only after the empty check, so an empty name gets the enter-number prompt and not
        // the wrong-format prompt.
        if (!RegexUtils.isMobileSimple(name)) {
            mRootView.showMessage("请输入正确的手机号码");
            return false;
        }

        // The password is only checked for emptiness; no length or format rule is applied here.
        if (TextUtils.isEmpty(pwd)) {
            mRootView.showMessage("请输入密码");
            return false;
        }

        return true;
    }

    /**
     * 发送验证码接口，需要出现60S重置提示功能
     */
    public void captcha(final String phone) {
        // As in checkByPwdValue, a missing view or a bad number stops the method before any timer
        // or request is started.
        if (mRootView == null) return;
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请填写手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            mRootView.showMessage("请填写正确手机号");
            return;
        }

        // Disposing an active timer first keeps at most one timer alive, so repeated calls do not
        // stack periodic requests.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The first tick fires at once because the initial delay is 0, and later ticks come once a
        // minute until the timer is disposed; each tick sends a captcha request for the same
        // phone.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .subscribe((Long aLong) -> {
                    mModel.captcha(phone)
                            .compose(RxUtils.applySchedulers(mRootView, false))
                            .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                                @Override
                                public void onError(Throwable t) {
                                    if (handleForceUpgradeAppExciption(t)) {
                                        super.onError(t);
                                    }
                                }

                                @Override
                                public void onNext(BaseJson json) {
                                    // The captcha is passed on only when the call succeeded and
                                    // carried data, and that data is cast to String before the
                                    // view receives it.
                                    if (json.isSuccess() && json.hasData()) {
                                        mRootView.captchaSuccess((String) json.getData());
                                    }
                                }
                            });
                });
    }

    /**
     * 账号密码登录（无图形验证码）
     */
    public void doLoginByPwd(String name, String password, boolean protocolChecked) {
        // Passes a null captcha with isCaptcha false, so the captcha checks are skipped and null
        // is sent to the model's login.
        this.doLoginByPwd(name, password, (String) null, false, protocolChecked);
    }

    public void doLoginByPwdAndCaptcha(String name, String password, String captcha,
                                       boolean protocolChecked) {
        // Setting isCaptcha to true makes the captcha required and checks its format before the
        // request is sent.
        this.doLoginByPwd(name, password, captcha, true, protocolChecked);
    }

    /**
     * 登录失败：提示失败信息
     */
    public void isDoubleLoginError(String message) {
        mRootView.showMessage(message);
    }

    /**
     * 登录失败：账号已在另一设备登录（A0812）时走多端登录检测，其余提示失败信息
     */
    public void isDoubleLoginError(String status, String message) {
        // Because the constant is the receiver of equals, a null status falls through to the else
        // branch and the message is shown.
        if (ResponseCode.LOGIN_CONFLICT.equals(status)) {
            mRootView.loginDoubleCheck();
        } else {
            mRootView.showMessage(message);
        }
    }

    /**
     * 检测用统一登录人员的多端登录登录前检测
     */
    public void isDoubleLoginCheck(String phoneNumber) {
        // An error, an unsuccessful response or a response without data all lead to
        // noLoginDoubleCheck, so the view receives one of its two callbacks on every outcome.
        mModel.isDoubleLoginCheck(phoneNumber)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Boolean>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so this error never reaches RxErrorHandler.
                        mRootView.noLoginDoubleCheck();
                    }

                    @Override
                    public void onNext(BaseResult<Boolean> result) {
                        if (!result.isSuccess() || !result.hasData()) {
                            mRootView.noLoginDoubleCheck();
                            return;
                        }

                        // Reached only when data is present; a true value means loginDoubleCheck
                        // and false means noLoginDoubleCheck.
                        if (result.getData()) mRootView.loginDoubleCheck();
                        else mRootView.noLoginDoubleCheck();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void logout() {
        // Unlike the other requests, this one does not use RxUtils.applySchedulers or the view; it
        // sets the io and main-thread schedulers itself.
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((@NonNull BaseResult baseResult) -> {

                }, (@NonNull Throwable throwable) -> {

                });
    }


    /**
     * 高频补登接口
     */
    public void tripHighFrequencySupplement() {
        // onNext shows the server message without checking isSuccess, so the view sees the text
        // whether or not the call succeeded; transport errors go to RxErrorHandler through the
        // default onError.
        mModel.tripHighFrequencySupplement()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Object> objectBaseJson) {
                        mRootView.showMessage(objectBaseJson.getMessage());
                    }
                });
    }

    /**
     * 高频补登前的记录检测
     */
    public void tripHighFrequencySupplementPreCheck() {
        mModel.tripHighFrequencySupplementPreCheck()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (handleForceUpgradeAppExciption(t)) super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<Object> json) {
                        // On success the view gets onHighFrequencyPreCheckPassed; otherwise the
                        // server's message is shown and nothing else happens.
                        if (json.isSuccess()) {
                            mRootView.onHighFrequencyPreCheckPassed();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Validation stops at the first failure and follows a fixed order: phone and password, then
     * the captcha when isCaptcha is set, then the protocol checkbox. The login request is sent
     * only after all of these pass. For example, a valid phone and password with isCaptcha false
     * and protocolChecked false shows the protocol toast and sends nothing.
     */
    public void doLoginByPwd(String name, String password, String captcha, boolean isCaptcha, boolean protocolChecked) {
        if (!checkByPwdValue(name, password)) return;
        if (isCaptcha) {
            if (TextUtils.isEmpty(captcha)) {
                mRootView.showMessage("请输入验证码!");
                return;
            }

            // Calls the app's own RegexUtils, not the blankj RegexUtils imported above, which is
            // why the full package name is written out.
            if (!com.talvatro.tft.app.utils.RegexUtils.checkCaptcha(captcha)) {
                mRootView.showMessage("请输入正确的5位验证码！");
                return;
            }
        }

        if (!protocolChecked) {
            // Shown as a toast through ToastUtils and not through the view's showMessage.
            ToastUtils.showShort(R.string.tips_check_protocol);
            return;
        }

        mModel.login(name, password, captcha)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<User>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (handleForceUpgradeAppExciption(t)) super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<User> result) {
                        // The view may have been detached by the time the response arrives.
                        if (mRootView == null) return;
                        // A success without user data is handled like a failure. In both cases the
                        // view gets the server's status and message, the same pair that
                        // isDoubleLoginError(status, message) accepts.
                        if (result.isSuccess()) {
                            if (result.hasData()) {
                                mRootView.loginSuccess(result);
                            } else {
                                mRootView.loginFail(result.getStatus(), result.getMessage());
                            }
                        } else {
                            mRootView.loginFail(result.getStatus(), result.getMessage());
                        }
                    }
                });
    }

    public void sendSMS(final String phone) {
        // Unlike captcha, this method does not validate the phone before sending the request.
        mModel.getVerifyCode(phone, "5")
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Any error reaches the view as a generic login-failure text and is not
                        // forwarded to RxErrorHandler, because super.onError is never called here.
                        if (handleForceUpgradeAppExciption(t)) {
                            mRootView.sendSMSFail("登录失败");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.sendSMSSuccess();
                        } else {
                            mRootView.sendSMSFail(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询人脸开户状态
     */
    public void queryOpenFaceResult() {
        // This showLoading is paired with hideLoading in both onError and onNext, so the indicator
        // is cleared on either outcome while a view is attached.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.queryOpenFaceResult()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<FaceResult>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        if (handleForceUpgradeAppExciption(t)) super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<FaceResult> baseResult) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // The face status is passed on only when the call succeeded with data;
                        // otherwise the server's message is shown.
                        if (baseResult.isSuccess() && baseResult.hasData()) {
                            mRootView.faceStatus(baseResult.getData());
                        } else {
                            mRootView.showMessage(baseResult.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the captcha timer so it sends no further requests after the presenter is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }


}
