/*
 * Sends pay-password checks and digital-card requests to the model and turns each server reply
 * into a call on the view. Each of the four request methods follows the same path: call the model,
 * pass the stream through RxUtils.applySchedulers with the view and true, and subscribe with an
 * ErrorHandleSubscriber built from mErrorHandler. In onNext each method then splits success from
 * failure. Success calls a view method specific to the request, while a failed reply with status 1
 * goes to oldPwdError1 and any other failure status goes to oldPwdError2. The four injected
 * framework fields are set after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.NewSetTpInputOldPwdContract;
import com.talvatro.tft.mvp.model.entity.BindDigitCardResp;
import com.talvatro.tft.mvp.model.entity.UnbindDigitCardResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 输入旧密码
 */
@ActivityScope
public class NewSetTpInputOldPwdPresenter extends BasePresenter<NewSetTpInputOldPwdContract.Model, NewSetTpInputOldPwdContract.View> {
    /**
     * Field injection runs after the constructor, so this is still null inside the constructor.
     * Each request method reads it only when it subscribes.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * The model and view are passed to BasePresenter, and the request methods reach them through
     * the inherited mModel and mRootView.
     */
    @Inject
    public NewSetTpInputOldPwdPresenter(NewSetTpInputOldPwdContract.Model model, NewSetTpInputOldPwdContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The reply carries no payload (BaseJson<Void>), so only isSuccess, getStatus and getMessage
     * are read. A correct old password calls oldPwdCorrect on the view.
     */
    public void checkOldPwd(String old) {
        // Only onNext is overridden in this subscriber, so stream errors such as network failures
        // are left to ErrorHandleSubscriber and mErrorHandler.
        mModel.checkOldPayPwd(old)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Void> response) {

                        if (response.isSuccess()) {
                            mRootView.oldPwdCorrect();

                        } else {
                            // Example: a failed reply with status 1 reaches oldPwdError1 with the
                            // server message. Status 8, or any other failure status such as 2,
                            // reaches oldPwdError2.
                            if (response.getStatus() == 1)
                            {
                                mRootView.oldPwdError1(response.getMessage());
                            }
                            else if (response.getStatus() == 8)
                            {
                                mRootView.oldPwdError2(response.getMessage());
                            }
                            else
                            {
                                mRootView.oldPwdError2(response.getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * 绑定数币卡
     *
     *
     *
     * @param cardNo
     */
    public void bindDigitCard(String name,String cardNo,String transPwd) {
        // Sends the name, card number and transaction password to bind a card. On success the
        // BindDigitCardResp from getData goes to getBindDigitCardResult. Failures use the same
        // oldPwdError1/oldPwdError2 split as checkOldPwd, so the view reuses its password-error
        // handling here.
        mModel.bindDigitCard(name,cardNo,transPwd)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BindDigitCardResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<BindDigitCardResp> response) {
                        //请求成功，并返回了正确对象
                        if (response.isSuccess()) {

                            mRootView.getBindDigitCardResult(response.getData());

                        } else {
                            // Same status mapping as checkOldPwd: 1 is the only status routed to
                            // oldPwdError1.
                            if (response.getStatus() == 1)
                            {
                                mRootView.oldPwdError1(response.getMessage());
                            }
                            else if (response.getStatus() == 8)
                            {
                                mRootView.oldPwdError2(response.getMessage());
                            }
                            else
                            {
                                mRootView.oldPwdError2(response.getMessage());
                            }
                        }

                    }
                });
    }


    /**
     * 解绑数币卡
     * @param payPassword
     */
    public void unbindDigitCard(String name,String idCardNo,String payPassword) {
        // Unbinding sends the name, ID card number and pay password, and a successful reply hands
        // its UnbindDigitCardResp to getUnbindDigitCardResult.
        mModel.unbindDigitCard(name,idCardNo,payPassword)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UnbindDigitCardResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UnbindDigitCardResp> response) {
                        //请求成功，并返回了正确对象
                        if (response.isSuccess()) {

                            mRootView.getUnbindDigitCardResult(response.getData());

                        } else {
                            if (response.getStatus() == 1)
                            {
                                mRootView.oldPwdError1(response.getMessage());
                            }
                            else if (response.getStatus() == 8)
                            {
                                mRootView.oldPwdError2(response.getMessage());
                            }
                            else
                            {
                                mRootView.oldPwdError2(response.getMessage());
                            }
                        }

                    }
                });

    }

    /**
     * 挂失数币卡
     *
     *
     * @param newPwd
     */
    public void reportLoseCard(String payPassword,String newPwd)
    {
        // Reporting a card lost sends the pay password and a new password. The subscriber uses the
        // raw BaseJson type because no payload is read, and success only calls
        // reportLoseCardSuccess.
        mModel.reportLoseCard(payPassword,newPwd)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {

                        if (response.isSuccess()) {
                            mRootView.reportLoseCardSuccess();

                        } else {
                            // Failure routing is identical to the other three requests, so the
                            // view's error methods must suit all four screens' flows.
                            if (response.getStatus() == 1)
                            {
                                mRootView.oldPwdError1(response.getMessage());
                            }
                            else if (response.getStatus() == 8)
                            {
                                mRootView.oldPwdError2(response.getMessage());
                            }
                            else
                            {
                                mRootView.oldPwdError2(response.getMessage());
                            }
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // BasePresenter's teardown runs first, and then the injected fields are cleared. A request
        // that has already subscribed keeps the error handler that was passed to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
