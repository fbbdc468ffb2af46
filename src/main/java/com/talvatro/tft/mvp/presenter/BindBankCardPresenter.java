/*
 * Drives the bank-card binding screen: it validates user input locally, then asks the model for an
 * SMS verification code, submits the binding, or queries a card's binding status, and reports each
 * outcome through callbacks on the BindBankCardView. Each public method first checks connectivity
 * and returns early with the same retry-later message when offline, so no request is issued. Field
 * validation goes through one of two checkValue overloads, which return null when the input passes
 * or else the first user-facing alert to show. Responses arrive as BaseJson wrappers whose
 * isSuccess and hasData decide which view callback runs.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.talvatro.tft.app.utils.BankCardUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.BindStatus;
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

public class BindBankCardPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.BindBankCardView> {

    /**
     * Passed to each ErrorHandleSubscriber here; every subscriber in this class overrides onError
     * without calling super, so the handler's own onError logic does not run on these streams.
     */
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public BindBankCardPresenter(PersonalContract.Model model, PersonalContract.BindBankCardView rootView, RxErrorHandler rxErrorHandler, AppManager appManager, Application mApplication) {
        super(model, rootView);
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
        this.mApplication = mApplication;
    }

    /**
     * Requests an SMS code for binding after a connectivity check and the two-field checkValue;
     * alerts go through showAlertMessage, whereas bindBankCard and bindStatus use showMessage.
     */
    public void getBindCardVerifyCode(String bankCardNum, String mobile) {
        if (!NetworkUtils.isConnected()) {
            if (mRootView != null) {
                mRootView.showAlertMessage("系统服务好像在开小差，请稍后重试");
            }
            return;
        }

        // A null result means both fields passed; for example an empty mobile yields the fill-in
        // alert before the card number is checked at all.
        String alert = checkValue(bankCardNum, mobile);
        if (!TextUtils.isEmpty(alert)) {
            if (mRootView != null) {
                mRootView.showAlertMessage(alert);
            }
            return;
        }

        mRootView.showCommonLoading();
        // The model takes the mobile number first, so the arguments are in the opposite order to
        // this method's parameters.
        mModel.getBindCardVerifyCode(mobile, bankCardNum)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    // Without super, the failure is handled only here: the loading indicator is
                    // hidden and the view shows its server-error state.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideCommonLoading();
                            mRootView.accessServerError();
                        }

                    }

                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        if (mRootView != null) {
                            mRootView.hideCommonLoading();
                            if (baseJson.isSuccess()) {
                                mRootView.getBindCardVCSuccess();
                            } else {
                                // A non-success response passes the server message to the view so
                                // it can display the reason.
                                mRootView.getBindCardVCFail(baseJson.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Submits the binding after three gates in order: connectivity, protocol agreement, then field
     * validation. Every exit path calls hideCommonLoading, while this method itself never calls
     * showCommonLoading. smsCode and token are passed through without local checks.
     */
    public void bindBankCard(String realName, String idCard, String bankCardNum, String mobile, String smsCode, String token, boolean readServiceProtocol) {
        if (!NetworkUtils.isConnected()) {
            if (mRootView != null) {
                mRootView.hideCommonLoading();
                mRootView.showMessage("系统服务好像在开小差，请稍后重试");
            }
            return;
        }

        if (!readServiceProtocol) {
            if (mRootView != null) {
                mRootView.hideCommonLoading();
                mRootView.showMessage("请同意支付服务协议");
            }
            return;
        }

        String alert = checkValue(realName, idCard, bankCardNum, mobile);
        if (!TextUtils.isEmpty(alert)) {
            if (mRootView != null) {
                mRootView.hideCommonLoading();
                mRootView.showMessage(alert);
            }
            return;
        }

        // Fixed mode value sent to the model with every binding request.
        String bindMode = "01";
        mModel.bindBankCard(realName, idCard, bankCardNum, mobile, bindMode, smsCode, token)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BankCardInfo>>(mRxErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideCommonLoading();
                            mRootView.accessServerError();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<BankCardInfo> bankCardInfoBaseJson) {
                        // Success alone is not enough: a success response without data is also
                        // reported through bindBankCardFail with the server message.
                        if (bankCardInfoBaseJson.isSuccess()) {
                            if (mRootView != null) {
                                mRootView.hideCommonLoading();
                                if (bankCardInfoBaseJson.hasData()) {
                                    mRootView.bindBankCardSuccess(bankCardInfoBaseJson.getData());
                                } else {
                                    mRootView.bindBankCardFail(bankCardInfoBaseJson.getMessage());
                                }
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.hideCommonLoading();
                                mRootView.bindBankCardFail(bankCardInfoBaseJson.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * Checks in a fixed order and returns the first alert, or null if all pass: both fields
     * present, card number accepted by BankCardUtils.checkBankCard, then mobile accepted by
     * RegexUtils.isMobileSimple.
     */
    private String checkValue(String bankCardNum, String mobile) {
        String alert = null;

        if (TextUtils.isEmpty(bankCardNum) || TextUtils.isEmpty(mobile)) {
            alert = "请填写银行卡号和手机号";
        } else if (!BankCardUtils.checkBankCard(bankCardNum)) {
            alert = "请填写正确的银行卡号";
        } else if (!RegexUtils.isMobileSimple(mobile)) {
            alert = "请填写正确手机号";
        }
        return alert;
    }

    /**
     * Runs the ID card, card number and mobile checks; each later check runs only while alert is
     * still empty, except the empty card-number test, which assigns its alert unconditionally. So
     * an empty ID card together with an empty card number returns the card-number alert.
     */
    private String checkValue(String realName, String idCard, String bankCardNum, String mobile) {
        String alert = null;
        /**
         * 校验身份证号
         */
        if (TextUtils.isEmpty(idCard)) {
            alert = "身份证号缺失";
        }
        try {
            if (TextUtils.isEmpty(alert)) {
                // IDCardValidate signals an invalid number by returning a non-empty string; that
                // text is not shown, a fixed alert is used instead.
                if (!TextUtils.isEmpty(TFTUtils.IDCardValidate(idCard))) {
                    alert = "请输入正确的身份证号码";
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // A ParseException from the validator becomes its own alert rather than propagating
            // out of the bind call.
            alert = "校验身份证格式错误";
        }

        if (TextUtils.isEmpty(bankCardNum)) {
            alert = "请填写银行卡号";
        }
        if (TextUtils.isEmpty(alert)) {
            if (!BankCardUtils.checkBankCard(bankCardNum)) {
                alert = "请填写正确的银行卡号";
            }
        }
        if (TextUtils.isEmpty(alert)) {
            // Mobile has no separate emptiness test in this overload; only the regex check
            // decides.
            if (!RegexUtils.isMobileSimple(mobile)) {
                alert = "请填写正确手机号";
            }
        }

        return alert;
    }

    /**
     * 查询绑定状态
     */
    public void bindStatus(String userCardId) {
        if (!NetworkUtils.isConnected()) {
            //无网络
            if (mRootView != null) {
                mRootView.showMessage("系统服务好像在开小差，请稍后重试");
            }
            return;
        }
        // The request starts only when a view is attached. This method sets its own schedulers, io
        // for the call and the main thread for callbacks, instead of RxUtils.applySchedulers, and
        // uses showLoading and hideLoading rather than the common loading calls.
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.bindStatus(userCardId)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson<BindStatus>>(mRxErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                            }
                        }

                        @Override
                        public void onNext(BaseJson<BindStatus> baseJson) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                if (baseJson.isSuccess() && baseJson.hasData()) {
                                    BindStatus b = baseJson.getData();
                                    // A bind status of 0 maps to bindStatusBind; any other value,
                                    // for example 1, maps to bindStatusUnBind with the server
                                    // message.
                                    if (b.getBindStatus() == 0) {
                                        mRootView.bindStatusBind();
                                    } else {
                                        mRootView.bindStatusUnBind(baseJson.getMessage());
                                    }
                                } else {
                                    // Reached for a non-success response and also for a success
                                    // response that carries no data.
                                    mRootView.bindStatusFail(baseJson.getMessage());
                                }
                            }
                        }
                    });
        }

    }


}
