/*
 * Presenter for the merchant login verification step: it can resend an SMS code and submit the
 * merchant number, phone number and SMS code to log in. Both requests run through
 * RxUtils.applySchedulers and an ErrorHandleSubscriber bound to mErrorHandler, so stream errors
 * bypass onNext. A successful login stores the merchant number, phone and login token through
 * MerchantDataUtils.save before telling the view, so the view can read the saved data when it
 * reacts.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.MerchantDataUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MerchantLoginVerifyContract;
import com.talvatro.tft.mvp.model.entity.MerchantLoginData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 类名称: MerchantLoginVerifyPresenter
 */
@ActivityScope
public class MerchantLoginVerifyPresenter extends BasePresenter<MerchantLoginVerifyContract.Model,
        MerchantLoginVerifyContract.View> {

    /**
     * These are field-injected after construction and cleared in onDestroy; they must be set
     * before either request is made, since mErrorHandler is passed to each subscriber.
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
    public MerchantLoginVerifyPresenter(MerchantLoginVerifyContract.Model model,
                                        MerchantLoginVerifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Follows the same flow as the login screen's sendSms: a decoded response goes to
     * sendSmsSuccess or sendSmsFailure, each with the server message.
     */
    public void sendSms(String phoneNumber, String type) {

        mModel.sendSms(phoneNumber, type)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Void> responseBaseJson) {


                        if (responseBaseJson.isSuccess()) {

                            mRootView.sendSmsSuccess(responseBaseJson.getMessage());

                        }else{
                            mRootView.sendSmsFailure(responseBaseJson.getMessage());
                        }

                    }
                });

    }


    /**
     * 商家登录验证。 （账号，是否存在）
     *
     * @param merchantNumber 商家编号
     * @param phoneCode      手机号码
     * @param verifyCode     短信验证码
     */
    public void merchantLogin(String merchantNumber, String phoneCode, String verifyCode) {

        mModel.merchantLogin(merchantNumber, phoneCode, verifyCode)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MerchantLoginData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MerchantLoginData> merchantLoginDataBaseJson) {

                        // Success needs both the flag and hasData; a response flagged successful
                        // that fails hasData is reported through merchantLoginFailure with its
                        // message.
                        if (merchantLoginDataBaseJson.isSuccess() && merchantLoginDataBaseJson.hasData()) {

                            MerchantData merchantData = new MerchantData();

                            // The number and phone come from this method's arguments, not from the
                            // response; only the token is read from the server data.
                            merchantData.setMerchantNumber(merchantNumber);
                            merchantData.setMerchantPhone(phoneCode);
                            merchantData.setToken(merchantLoginDataBaseJson.getData().getLoginToken());

                            // Saved before merchantLoginSuccess, so the stored record already
                            // exists when the view reacts.
                            MerchantDataUtils.save(merchantData);

                            mRootView.merchantLoginSuccess(merchantLoginDataBaseJson.getData());
                        } else {

                            mRootView.merchantLoginFailure(merchantLoginDataBaseJson.getMessage());
                        }

                    }
                });
    }

}
