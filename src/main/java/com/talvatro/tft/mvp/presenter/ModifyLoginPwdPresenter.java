/*
 * Drives a change-password screen. getVerifyCode validates a phone number and requests an SMS
 * code, and on success it starts a countdown whose ticks and finish update the view's resend
 * button. modifyLoginPwd validates the phone, the code and both password fields before sending the
 * change request. Both requests run on the io scheduler, deliver on the Android main thread and
 * route errors to the injected RxErrorHandler. Validation stops at the first failing rule and
 * shows one message; the TimerCount is the only state kept between calls, and onDestroy cancels
 * it.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TimerCount;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyLoginPwdPresenter extends BasePresenter<UserContract.Model, UserContract.ModifyPwdView>
        implements TimerCount.TimerCountCallback {

    private TimerCount mTimerCount;
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public ModifyLoginPwdPresenter(UserContract.Model model, UserContract.ModifyPwdView rootView,
                                   RxErrorHandler rxErrorHandler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * Checks emptiness first, then format with RegexUtils.isMobileSimple; each failure shows its
     * own message and returns false while the view is attached.
     */
    private boolean checkPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            if (null != mRootView) {
                mRootView.showMessage("请输入手机号码");
                return false;
            }
        }

        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            if (null != mRootView) {
                mRootView.showMessage("请输入正确手机号码");
                return false;
            }
        }
        return true;
    }

    /**
     * Rules are checked in this order: phone present, phone format, code present, code length
     * exactly 6, password present, password at least 6 characters, no special characters per
     * TFTUtils.isConSpeCharacters, confirmation present, confirmation equal to password. For
     * example, a valid phone with code "12345" stops at the length rule, and the passwords are
     * never looked at.
     */
    private boolean checkValue(String phoneNumber, String password, String confirmPwd, String verifyCode) {

        if (TextUtils.isEmpty(phoneNumber)) {
            if (null != mRootView) {
                mRootView.showMessage("电话号码不能为空");
                return false;
            }
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            if (null != mRootView) {
                mRootView.showMessage("请输入正确的手机号码");
                return false;
            }
        }

        if (TextUtils.isEmpty(verifyCode)) {
            if (null != mRootView) {
                mRootView.showMessage("请输入验证码");
                return false;
            }
        }

        // Exactly six characters pass, while 5 and 7 both fail; nothing here checks that the
        // characters are digits.
        if (verifyCode.length() != 6) {
            if (null != mRootView) {
                mRootView.showMessage("请输入6位验证码");
                return false;
            }
        }

        if (TextUtils.isEmpty(password)) {
            if (null != mRootView) {
                mRootView.showMessage("请输入密码");
                return false;
            }
        }

        // Six characters is the shortest password accepted, so a 5-character password stops here.
        if (password.length() < 6) {
            if (null != mRootView) {
                mRootView.showMessage("请输入至少6位密码");
                return false;
            }
        }
        if (TFTUtils.isConSpeCharacters(password)) {
            if (null != mRootView) {
                mRootView.showMessage("请勿输入特殊字符");
                return false;
            }
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            if (null != mRootView) {
                mRootView.showMessage("请再次输入密码");
                return false;
            }
        }
        // equals makes the match exact and case-sensitive.
        if (!password.equals(confirmPwd)) {
            if (null != mRootView) {
                mRootView.showMessage("两次输入的密码不一致");
                return false;
            }
        }
        return true;
    }

    public void getVerifyCode(String phone) {
        if (!checkPhoneNumber(phone)) {
            return;
        }
        // The second argument is the code type sent with the request, and this screen always
        // passes "1".
        mModel.getVerifyCode(phone, "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Void> result) {
                        if (result.isSuccess() && mRootView != null) {
                            // Every successful request creates a new countdown from the shared
                            // duration and interval constants, and this presenter receives its
                            // ticks and finish through TimerCountCallback.
                            mTimerCount = new TimerCount(
                                    CommonConstants.MILLIS_IN_FUTURE,
                                    CommonConstants.COUNTDOWN_INTERVAL,
                                    ModifyLoginPwdPresenter.this);
                            mTimerCount.start();
                            mRootView.getVerifyCodeSuccess();
                        } else if (mRootView != null) {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    public void modifyLoginPwd(String phone, String pwd, String confirmPwd, String verifyCode) {

        if (!checkValue(phone, pwd, confirmPwd, verifyCode)) {
            return;
        }
        // Only one password is sent; the confirmation serves solely for the local check in
        // checkValue.
        mModel.modifyLoginPwd(phone, pwd, verifyCode)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Void> result) {
                        if (result.isSuccess() && mRootView != null) {
                            mRootView.modifySuccess();
                        } else if (mRootView != null) {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls once the screen is gone, and the null
        // check covers a screen where no code was ever requested.
        if (mTimerCount != null) {
            mTimerCount.cancel();
            mTimerCount = null;
        }
    }

    /**
     * Runs when the countdown ends and puts the send button back to its initial state.
     */
    @Override
    public void onFinish() {
        if (mRootView != null) {
            mRootView.resetSendSMSBtn();
        }
    }

    @Override
    public void onTick(String millisUntilFinished) {
        if (null != mRootView) {
            mRootView.setSendSMSBtnText("再次发送（" + millisUntilFinished + "秒）");
        }
    }
}
