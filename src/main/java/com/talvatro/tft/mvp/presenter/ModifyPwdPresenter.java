/*
 * Validates phone, code and password input for three password-change flows and for requesting an
 * SMS verification code, sends each valid request through the model, and reports progress and
 * results to the view. Every request runs on the io scheduler and delivers on the Android main
 * thread, so the onNext and onError callbacks can call the view directly. A successful code
 * request starts a countdown, and this presenter receives its ticks as the TimerCountCallback to
 * drive the resend button text. onDestroy and cancelTimeCount stop that countdown. After a
 * successful trading-password change, the cached user is updated and a bus message is posted for
 * subscribers on the account tag.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TimerCount;
import com.talvatro.tft.mvp.contract.ModifyPwdContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdContract.Model, ModifyPwdContract.ModifyPwdView> implements TimerCount.TimerCountCallback {
    private RxErrorHandler mRxErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    // 验证码重发倒计时
    private TimerCount mTimerCount;

    /**
     * mModel and mRootView, which every request method below uses, are stored by the base
     * constructor; the other collaborators are kept here.
     */
    @Inject
    public ModifyPwdPresenter(ModifyPwdContract.Model model, ModifyPwdContract.ModifyPwdView rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * Rejects an empty or malformed number with a message and sends no request. Otherwise it shows
     * loading and asks the model to send a code, passing type through unchanged.
     */
    public void getVerifyCode(String phone, String type) {
        if (TextUtils.isEmpty(phone)) {
            if (mRootView != null) {
                mRootView.showMessage("请输入手机号码");
            }

            return;
        } else {
            // Runs only for a non-empty number, so an empty field and a malformed one each get
            // their own message.
            if (!RegexUtils.isMobileSimple(phone)) {
                if (mRootView != null) {
                    mRootView.showMessage("请输入正确手机号");
                }

                return;
            }
        }

        if (mRootView != null) {
            mRootView.showLoading();
        }

        // Work runs on io and results arrive on the main thread, which the view calls in the
        // callbacks below require.
        mModel.getVerifyCode(phone, type)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mRxErrorHandler) {
                // onError is overridden without calling super, so transport failures are handled
                // here rather than by the base subscriber: loading is hidden and a generic retry
                // message is shown.
                @Override
                public void onError(@NonNull Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                    }
                }

                @Override
                public void onNext(@NonNull BaseJson<Void> baseJson) {
                    // A server-side rejection (isSuccess false) is not an error. Loading is hidden
                    // and the server's own message is shown, and no countdown starts.
                    if (baseJson.isSuccess() && mRootView != null) {
                        mRootView.hideLoading();
                        // A new countdown is created for each successful request with this
                        // presenter as the callback, so button updates arrive through onTick and
                        // onFinish below.
                        mTimerCount = new TimerCount(CommonConstants.MILLIS_IN_FUTURE, CommonConstants.COUNTDOWN_INTERVAL, ModifyPwdPresenter.this);
                        mTimerCount.start();
                        mRootView.getVerifyCodeSuccess();

                    } else if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            });
    }

    /**
     * Checks run in this order: all four fields are non-empty, the number passes the mobile check,
     * the password passes TFTUtils.isPassword, and the password equals its confirmation. Each
     * check has its own message.
     */
    private boolean checkLoginValue(String mobile, String code, String password, String passwordConfirm) {
        // TextUtils.isEmpty treats null as empty, and this return does not depend on the view, so
        // every later check can call equals on the arguments without a null check.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordConfirm)) {
            if (mRootView != null) {
                mRootView.showMessage("请填写完整");
            }

            return false;
        }

        if (!RegexUtils.isMobileSimple(mobile)) {
            if (mRootView != null) {
                mRootView.showMessage("请输入正确手机号");
                return false;
            }
        }

        // Password format rules live in TFTUtils.isPassword. The message is a string resource
        // resolved through the context from ContextUtils.
        if (!TFTUtils.isPassword(password)) {
            if (mRootView != null) {
                mRootView.showMessage(ContextUtils.obtainContext().getString(R.string.login_pwd_illegal));
                return false;
            }
        }

        if (!password.equals(passwordConfirm)) {
            if (mRootView != null) {
                mRootView.showMessage("两次输入的密码不一致");
                return false;
            }
        }

        return true;
    }

    /**
     * Returns after checkLoginValue has shown its message. Otherwise it shows loading and submits
     * to the model, and ends with either modifySuccess or the server's message.
     */
    public void modifyLoginPwd(String mobile, String password, String passwordConfirm, String oldPassword) {
        if (!checkLoginValue(mobile, password, passwordConfirm, oldPassword)) {
            return;
        }

        if (mRootView != null) {
            mRootView.showLoading();
        }

        mModel.modifyLoginPwd(mobile, passwordConfirm, password)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mRxErrorHandler) {
                @Override
                public void onError(@NonNull Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                    }
                }

                @Override
                public void onNext(@NonNull BaseJson<Void> baseJson) {
                    if (baseJson.isSuccess() && mRootView != null) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.modifySuccess();
                        }
                    } else if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            });
    }

    private boolean checkTradingValue(String mobile, String code, String tradingPwd, String tradingPwdConfirm) {
        // As in checkLoginValue, this unconditional return guarantees non-null, non-empty values
        // for the equals and length checks that follow.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(tradingPwd) || TextUtils.isEmpty(tradingPwdConfirm)) {
            if (mRootView != null) {
                mRootView.showMessage("请填写完整");
            }

            return false;
        }

        if (!RegexUtils.isMobileSimple(mobile)) {
            if (mRootView != null) {
                mRootView.showMessage("请输入正确手机号");
                return false;
            }
        }

        // The digit check runs before the length check. A five-character value such as 12345 that
        // passes isNumber still fails at the length check, because 5 != 6.
        if (!TFTUtils.isNumber(tradingPwd)) {
            if (mRootView != null) {
                mRootView.showMessage("支付密码必须是数字");
                return false;
            }
        }

        if (tradingPwd.length() != 6) {
            if (mRootView != null) {
                mRootView.showMessage("支付密码必须是6位");
                return false;
            }
        }

        if (!tradingPwd.equals(tradingPwdConfirm)) {
            if (mRootView != null) {
                mRootView.showMessage("两次输入的密码不一致");
                return false;
            }
        }

        return true;
    }

    /**
     * Only the new trading password and the code are sent to the model. The mobile number and the
     * confirmation are used only for local validation.
     */
    public void modifyTradingPwd(String mobile, String code, String tradingPwd, String tradingPwdConfirm) {
        if (!checkTradingValue(mobile, code, tradingPwd, tradingPwdConfirm)) {
            return;
        }

        mRootView.showLoading();
        mModel.modifyTradingPwd(tradingPwd, code)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mRxErrorHandler) {
                @Override
                public void onError(@NonNull Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                    }
                }

                @Override
                public void onNext(@NonNull BaseJson<Void> baseJson) {
                    if (baseJson.isSuccess() && mRootView != null) {
                        // On success the cached user's flag is set only when hasSetTP is false.
                        // Later successful changes save nothing and post nothing, so the account
                        // screen is notified once.
                        User user = UserCacheImpl.getInstance().getUser(mApplication);
                        if (!user.hasSetTP()) {
                            user.setHasTP(1);
                            UserCacheImpl.getInstance().saveUser(mApplication, user);

                            // 通知个人中心
                            Message message = new Message();
                            // obj 1 together with the what tag identifies the update. The post
                            // carries the account tag string, so only subscribers registered for
                            // that tag receive it.
                            message.obj = 1;
                            message.what = EventBusTags.SETTING_EVENT_FINAL_MY_ACCOUNT_UPDATE_SET_TP;
                            EventBus.getDefault().post(message, "event_tag_final_my_account");
                        }

                        mRootView.hideLoading();
                        mRootView.modifySuccess();
                    } else if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            });
    }

    /**
     * Returns true when input is rejected, the reverse of the other checks, which is why the
     * caller returns on true. Order: all three fields non-empty, the new value equals its
     * confirmation, the new value has at least six characters, and the new value differs from the
     * old. For example, old "abc123" and new "abc123" pass the first three checks and fail the
     * last.
     */
    private boolean checkON(String oldPassword, String newPassword, String newPasswordConfirm) {
        // Every rejection returns whether or not the view is present, so later checks always see
        // non-null, non-empty values.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordConfirm)) {
            if (mRootView != null) {
                mRootView.showMessage("请填写完整");
            }

            return true;
        }

        if (!newPassword.equals(newPasswordConfirm)) {
            if (mRootView != null) {
                mRootView.showMessage("两次输入的新密码不一致");
            }

            return true;
        }

        if (newPassword.length() < 6) {
            if (mRootView != null) {
                mRootView.showMessage("支付密码必须是6位");
            }

            return true;
        }

        if (oldPassword.equals(newPassword)) {
            if (mRootView != null) {
                mRootView.showMessage("新旧密码不能相同");
            }

            return true;
        }

        return false;
    }

    /**
     * Sends only the old and new values to the model, with no SMS code. The confirmation is
     * compared locally in checkON.
     */
    public void modifyTpByTp(String oldPassword, String newPassword, String newPasswordConfirm) {
        if (checkON(oldPassword, newPassword, newPasswordConfirm)) {
            return;
        }

        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.modifyTPByTp(oldPassword, newPassword)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mRxErrorHandler) {
                @Override
                public void onError(@NonNull Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                    }
                }

                @Override
                public void onNext(@NonNull BaseJson<Void> baseJson) {
                    if (baseJson.isSuccess() && mRootView != null) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.modifySuccess();
                        }
                    } else if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            });
    }

    /**
     * Stops the countdown started by getVerifyCode and clears the field, so a later call finds no
     * timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mTimerCount != null) {
            mTimerCount.cancel();
            mTimerCount = null;
        }
    }

    @Override
    public void onTick(String current) {
        if (mRootView != null) {
            mRootView.setSendSMSBtnText("（" + current + "秒）");
        }
    }

    @Override
    public void onFinish() {
        if (mRootView != null) {
            mRootView.resetSendSMSBtn();
        }
    }

    /**
     * Unlike onDestroy, this leaves mTimerCount set. The cancelled timer object stays until the
     * next successful code request replaces it.
     */
    public void cancelTimeCount() {
        if (mTimerCount != null) {
            mTimerCount.cancel();
        }
    }
}
