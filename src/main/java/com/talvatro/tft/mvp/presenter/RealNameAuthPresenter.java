/*
 * Handles real-name verification and bank-card binding for a view. Input is checked locally,
 * requests go to the PersonalContract model on Schedulers.io(), and results reach the
 * RealNameAuthView on the Android main thread. realNameAuth is the main path: once the server
 * accepts the verification, it chains straight into bindBankCardByIdCard, which binds the card
 * with certificate type "01". When binding returns data, or bindStatus reports a status of 0, the
 * cached User receives realNameStatus "0" plus the name and ID number, and two EventBus messages
 * carry it to other subscribers. Callbacks check mRootView for null before using it.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.BankCardUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.BindStatus;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 实名认证相关操作 Presenter
 */
public class RealNameAuthPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.RealNameAuthView> {

    private RxErrorHandler mRxErrorHandler;

    private AppManager mAppManager;

    private Application mApplication;

    /**
     * All dependencies arrive through the constructor; mRxErrorHandler is given to every
     * ErrorHandleSubscriber below, and mApplication is the context for the user cache.
     */
    @Inject
    public RealNameAuthPresenter(PersonalContract.Model model, PersonalContract.RealNameAuthView rootView, RxErrorHandler mRxErrorHandler,
                                 AppManager mAppManager, Application mApplication) {
        super(model, rootView);
        this.mRxErrorHandler = mRxErrorHandler;
        this.mAppManager = mAppManager;
        this.mApplication = mApplication;
    }

    /**
     * 实名认证之后，保存用户信息并发送实名完成消息
     */
    private void sendRealNameCompletedMessage(String realName, String idCardNO) {
        // The user is written back to the cache before either event is posted, so the cache
        // already holds the new status, name and ID number when the messages go out.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        user.setRealNameStatus("0");
        user.setRealName(realName);
        user.setIdCardNO(idCardNO);
        UserCacheImpl.getInstance().saveUser(mApplication, user);
        sendRealNameCompletedToMyBankCard(user);
        sendRealNameCompletedToMy(user);
    }

    /**
     * 发送实名完成消息（event_tag_my_bank_card）
     */
    private void sendRealNameCompletedToMyBankCard(User user) {
        // The Message is only a carrier: obj holds the updated User and what holds the
        // EventBusTags constant, while the string tag passed to post selects the subscribers.
        Message message = new Message();
        message.obj = user;
        message.what = EventBusTags.SETTING_EVENT_MY_BANK_CARD_UPDATE_REAL_NAME_STATUS;
        EventBus.getDefault().post(message, "event_tag_my_bank_card");
    }

    /**
     * 发送实名完成消息（event_tag_final_final_my）
     */
    private void sendRealNameCompletedToMy(User user) {
        Message message = new Message();
        message.obj = user;
        message.what = EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_UPDATE_REAL_NAME_STATUS;
        EventBus.getDefault().post(message, "event_tag_final_final_my");
    }

    /**
     * 银行卡绑定
     *
     * @param idCard   身份证号码
     * @param bankCard 银行卡号码
     * @param phoneNo  银行卡预留手机号
     * @param certType 证件类型
     * @param cardPassword 交易密码
     */
    public void bindBankCard(String realName, String idCard, String bankCard, String phoneNo, String certType, String cardPassword, String captcha) {
        // This method hides the loading indicator but never shows it, so callers are expected to
        // have shown it; realNameAuth does so before verification. certType and cardPassword go to
        // the model unchanged.
        mModel.bindBankCard(realName, idCard, bankCard, phoneNo, certType, cardPassword, captcha).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<BankCardInfo>>(mRxErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideCommonLoading();
                            mRootView.accessServerError();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<BankCardInfo> bankCardInfo) {
                        // A success without data is reported through bindBankCardFail with the
                        // server message; only a success with data updates the cached user and
                        // posts the events, and that happens before bindBankCardSuccess.
                        if (bankCardInfo.isSuccess()) {
                            if (mRootView != null) {
                                mRootView.hideCommonLoading();
                                if (bankCardInfo.hasData()) {
                                    sendRealNameCompletedMessage(realName, idCard);
                                    mRootView.bindBankCardSuccess(bankCardInfo.getData());
                                } else {
                                    mRootView.bindBankCardFail(bankCardInfo.getMessage());
                                }
                            }
                        } else if (bankCardInfo.interceptiveError()) {
                            if (mRootView != null) {
                                mRootView.hideCommonLoading();
                                mRootView.bindBankCardFail(bankCardInfo.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 银行卡绑定（证件类型 "01"）
     *
     * @param idCard   身份证号码
     * @param bankCard 银行卡号码
     * @param phoneNo  银行卡预留手机号
     * @param cardPassword 交易密码
     */
    public void bindBankCardByIdCard(String realName, String idCard, String bankCard, String phoneNo, String cardPassword, String captcha) {
        // Called from realNameAuth after verification succeeds, where the verification code is
        // reused as the captcha.
        bindBankCard(realName, idCard, bankCard, phoneNo,
                "01", cardPassword, captcha);
    }

    /**
     * 银行卡，绑定情况
     */
    public void bindStatus(String bankCard, String realName, String idCardNO) {
        // Without a connection the method stops here, before loading is shown or a request is
        // made.
        if (!NetworkUtils.isConnected()) {
            if (mRootView != null) {
                mRootView.showMessage("\u7cfb\u7edf\u670d\u52a1\u597d\u50cf\u5728\u5f00\u5c0f\u5dee\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
            return;
        }
        // The query is sent only while a view is attached; with mRootView null the call does
        // nothing.
        if (mRootView != null) {
            mRootView.showCommonLoading();
            mModel.bindStatus(bankCard)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson<BindStatus>>(mRxErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            if (mRootView != null) {
                                mRootView.hideCommonLoading();
                                mRootView.showMessage("\u7cfb\u7edf\u670d\u52a1\u597d\u50cf\u5728\u5f00\u5c0f\u5dee\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                            }
                        }

                        @Override
                        public void onNext(BaseJson<BindStatus> data) {
                            if (mRootView != null) {
                                mRootView.hideCommonLoading();
                                if (data.isSuccess()) {
                                    if (data.hasData()) {
                                        // Only a bindStatus of 0 takes the bindStatusBind path,
                                        // and before it the given realName and idCardNO are saved
                                        // to the cached user and the events are posted; any other
                                        // value goes to bindStatusUnBind with the server message.
                                        if (data.getData().getBindStatus() == 0) {
                                            sendRealNameCompletedMessage(realName, idCardNO);
                                            mRootView.bindStatusBind();
                                        } else {
                                            mRootView.bindStatusUnBind(data.getMessage());
                                        }
                                    } else {
                                        mRootView.bindStatusFail(data.getMessage());
                                    }
                                } else {
                                    mRootView.bindStatusFail(data.getMessage());
                                }
                            }
                        }

                    });
        }
    }

    /**
     * 获取绑定银行卡手机收取验证码
     */
    public void getBindCardVerifyCode(String bankCard, String phoneNo) {
        // This method reports problems through showAlertMessage, where the other request methods
        // use showMessage.
        if (!NetworkUtils.isConnected()) {
            if (mRootView != null) {
                mRootView.showAlertMessage("\u7cfb\u7edf\u670d\u52a1\u597d\u50cf\u5728\u5f00\u5c0f\u5dee\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
            return;
        }
        // The two-argument checkValue requires both values and then checks the card before the
        // phone, so only the first problem is shown.
        String error = checkValue(bankCard, phoneNo);
        if (!TextUtils.isEmpty(error)) {
            if (mRootView != null) {
                mRootView.showAlertMessage(error);
            }
            return;
        }
        // Loading is shown only once both the network and the input checks have passed.
        mRootView.showCommonLoading();
        mModel.getBindCardVerifyCode(phoneNo, bankCard).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideCommonLoading();
                            mRootView.accessServerError();
                        }
                    }

                    @Override
                    public void onNext(BaseJson data) {
                        if (mRootView != null) {
                            mRootView.hideCommonLoading();
                            if (data.isSuccess()) {
                                mRootView.getBindCardVerifyCodeSuccess();
                            } else {
                                mRootView.getBindCardVerifyCodeFail(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 实名认证，成功后继续绑定银行卡
     *
     * @param idCard      身份证号码
     * @param bankCard    银行卡号码
     * @param phoneNo     银行卡预留手机号
     * @param cardPassword 交易密码
     * @param judge       是否同意支付服务协议
     */
    public void realNameAuth(String realName, String idCard, String bankCard, String phoneNo, String cardPassword,
                             String verifyCode, boolean judge) {
        if (!NetworkUtils.isConnected()) {
            if (mRootView != null) {
                mRootView.showMessage("\u7cfb\u7edf\u670d\u52a1\u597d\u50cf\u5728\u5f00\u5c0f\u5dee\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
            return;
        }
        // Checks run in a fixed order: connection, then the fields, then agreement to the payment
        // service terms; the first failure shows its message through showMessage and nothing is
        // sent.
        String error = checkValue(realName, idCard, bankCard, phoneNo, verifyCode);
        if (!TextUtils.isEmpty(error)) {
            if (mRootView != null) {
                mRootView.showMessage(error);
            }
            return;
        }
        if (!judge) {
            if (mRootView != null) {
                mRootView.showMessage("\u8bf7\u540c\u610f\u652f\u4ed8\u670d\u52a1\u534f\u8bae");
            }
            return;
        }
        mRootView.showCommonLoading();
        // cardPassword is not part of the verification request; it is held only for the binding
        // call that follows success.
        mModel.realNameAuth(realName, idCard, bankCard, phoneNo, verifyCode).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mRxErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideCommonLoading();
                            mRootView.accessServerError();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<Void> data) {
                        // On success the loading indicator stays up, because bindBankCardByIdCard
                        // continues with the binding request and its callbacks hide it; only the
                        // failure branch hides it here.
                        if (data.isSuccess()) {
                            if (mRootView != null) {
                                mRootView.realNameAuthSuccess();
                                bindBankCardByIdCard(realName, idCard, bankCard, phoneNo, cardPassword, verifyCode);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.hideCommonLoading();
                                mRootView.realNameAuthFail(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 检查数据，返回错误提示，无错误时返回 null
     */
    private String checkValue(String realName, String idCard,
                              String bankCard, String phoneNo, String verifyCode) {
        // Each check runs only while errorString is still empty, so the first failure's message is
        // returned: for example, an empty name together with a bad phone number yields the name
        // prompt.
        String errorString = null;
        if (TextUtils.isEmpty(errorString) && TextUtils.isEmpty(realName)) {
            errorString = "\u8bf7\u8f93\u5165\u59d3\u540d";
        }
        if (TextUtils.isEmpty(errorString) && TextUtils.isEmpty(idCard)) {
            errorString = "\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7";
        }
        try {
            // A non-empty result from TFTUtils.IDCardValidate is treated as invalid. It is reached
            // only when no earlier error is set, so a ParseException from it never replaces an
            // earlier message.
            if (TextUtils.isEmpty(errorString) && !TextUtils.isEmpty(TFTUtils.IDCardValidate(idCard))) {
                errorString = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7\u7801";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            errorString = "\u6821\u9a8c\u8eab\u4efd\u8bc1\u683c\u5f0f\u9519\u8bef";
        }
        // BankCardUtils.checkBankCard and then RegexUtils.isMobileSimple are consulted only if all
        // earlier checks passed.
        if (TextUtils.isEmpty(errorString) && !BankCardUtils.checkBankCard(bankCard)) {
            errorString = "\u8bf7\u586b\u5199\u6b63\u786e\u7684\u94f6\u884c\u5361\u53f7";
        }
        if (TextUtils.isEmpty(errorString)) {
            if (!RegexUtils.isMobileSimple(phoneNo)) {
                errorString = "\u8bf7\u586b\u5199\u6b63\u786e\u624b\u673a\u53f7";
            }
        }
        // This check does not test errorString first, so an empty verifyCode replaces any earlier
        // message: an empty name and an empty code together return the code prompt.
        if (TextUtils.isEmpty(verifyCode)) {
            errorString = "\u8bf7\u586b\u5199\u9a8c\u8bc1\u7801";
        }
        return errorString;
    }

    /**
     * 检查输入，返回错误提示，无错误时返回 null
     */
    private String checkValue(String bankCard, String phoneNo) {
        String error = null;
        // Both values must be non-empty, otherwise a single prompt covering both is returned; with
        // both present, the card number is checked before the phone number.
        if (!TextUtils.isEmpty(bankCard) && !TextUtils.isEmpty(phoneNo)) {
            if (!TextUtils.isEmpty(bankCard) && !BankCardUtils.checkBankCard(bankCard)) {
                error = "\u8bf7\u586b\u5199\u6b63\u786e\u7684\u94f6\u884c\u5361\u53f7";
            } else if (!RegexUtils.isMobileSimple(phoneNo)) {
                error = "\u8bf7\u586b\u5199\u6b63\u786e\u624b\u673a\u53f7";
            }
        } else {
            error = "\u8bf7\u586b\u5199\u94f6\u884c\u5361\u53f7\u548c\u624b\u673a\u53f7";
        }
        return error;
    }
}
