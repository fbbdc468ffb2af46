/*
 * Presenter for the merchant login screen, whose only request sends an SMS code. sendSms passes
 * the phone number and type to the model and subscribes through RxUtils.applySchedulers and an
 * ErrorHandleSubscriber bound to mErrorHandler. A decoded response is reported to the view as
 * sendSmsSuccess or sendSmsFailure, both carrying the server message.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MerchantLoginContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 类名称：MerchantLoginPresenter
 */
@ActivityScope
public class MerchantLoginPresenter extends BasePresenter<MerchantLoginContract.Model, MerchantLoginContract.View> {

    /**
     * These are set by field injection after the constructor, and reset to null in onDestroy after
     * the base class has released its own state.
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
    public MerchantLoginPresenter(MerchantLoginContract.Model model, MerchantLoginContract.View
            rootView) {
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
     * 向商家所随身携带的手机，发送验证码
     */
    public void sendSms(String phoneNumber, String type) {

        // phoneNumber and type go to the model unchanged; this presenter does not validate them.
        mModel.sendSms(phoneNumber, type)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Void> responseBaseJson) {


                        // Both outcomes pass getMessage, so the view gets server text on success
                        // as well as on failure; stream errors skip onNext and go to
                        // mErrorHandler.
                        if (responseBaseJson.isSuccess()) {

                            mRootView.sendSmsSuccess(responseBaseJson.getMessage());

                        }else{
                            mRootView.sendSmsFailure(responseBaseJson.getMessage());
                        }

                    }
                });

    }
}
