/*
 * Presenter for a payment-confirmation screen that turns user actions into model requests and
 * sends each response back to the view. Every request subscribes to a model observable through
 * RxUtils.applySchedulers and an ErrorHandleSubscriber built on the injected mErrorHandler, so
 * that field must be set before any request is made. Each reply is a BaseJson: when it reports
 * success and carries data, the payload goes to a view callback, and otherwise its message is
 * shown. The requests check a merchant QR code, look up and pay an order by number, pay a merchant
 * directly and load the pay channel list.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.contract.DcepConfirmAmountContract;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.entity.HisPayInfo;
import com.talvatro.tft.mvp.model.entity.MerchantQrCodeInfo;
import com.talvatro.tft.mvp.model.entity.PaySuccessResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantPayParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped. The model and view arrive through the constructor, while the four public fields
 * below are filled afterwards by field injection.
 */
@ActivityScope
public class DcepConfirmAmountPresenter extends BasePresenter<DcepConfirmAmountContract.Model, DcepConfirmAmountContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so request methods depend on it being injected and
     * not yet cleared by onDestroy.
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
    public DcepConfirmAmountPresenter(DcepConfirmAmountContract.Model model, DcepConfirmAmountContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Sends the scanned code to the model. A successful reply with data shows the merchant
     * details, and anything else, including success without data, shows the server message.
     */
    public void checkMerchantQRCode(String qrCode) {
        mModel.checkMerchantQRCode(qrCode)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MerchantQrCodeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MerchantQrCodeInfo> json) {
                        if (json.isSuccess() && json.hasData()) {
                            mRootView.showMerchantInfo(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup, so requests must not be started after
     * this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Takes the same HisPayInfo type that queryHisPayInfo hands to the view and passes it to the
     * model unchanged. Success with data calls paySuccess.
     */
    public void payHisOrder(HisPayInfo paramsData) {
        mModel.payHisOrder(paramsData)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PaySuccessResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PaySuccessResult> baseJson) {
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            mRootView.paySuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds MerchantPayParams from the form fields and submits them. An amount that does not
     * parse stops the method with a short toast before any request is made.
     */
    public void payOrder(String merchantName, String merchantId, String orderRemark, String amountStr, String payChannelId, String payPassword) {
        double amount = 0.0;
        try {
            // For example, "abc" throws NumberFormatException here, which ends the method early.
            amount = Double.valueOf(amountStr);
        } catch (NumberFormatException exception) {
            TUtils.showShort("请输入正确的金额");
            return;
        }
        MerchantPayParams paramsData = new MerchantPayParams();
        // Only the digest returned by Md5Util is put into the params; the password text itself is
        // not set anywhere.
        paramsData.setPassword(Md5Util.encodeMd5(payPassword));
        paramsData.setPayChannelId(payChannelId);
        paramsData.setMerchantId(merchantId);
        paramsData.setMerchantName(merchantName);
        paramsData.setOrderRemark(orderRemark);
        // Scales the parsed amount by 100 and keeps it a double, so an input of "12.5" is sent as
        // 1250.0.
        paramsData.setPayAmount(amount * 100);

        // Uses the same reply rule as payHisOrder: success with data calls paySuccess, and
        // otherwise the message is shown.
        mModel.payOrder(paramsData)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PaySuccessResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PaySuccessResult> baseJson) {
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            mRootView.paySuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Looks up an order by its number and passes the HisPayInfo to showHisPayInfo when the reply
     * is successful and has data.
     */
    public void queryHisPayInfo(String orderNo) {
        mModel.queryHisPayInfo(orderNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HisPayInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HisPayInfo> json) {
                        if (json.isSuccess() && json.hasData()) {
                            mRootView.showHisPayInfo(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the pay channel list. Unlike the other requests, it passes false to applySchedulers. A
     * successful, non-empty-data reply goes to showDcepWalletList.
     */
    public void queryOpenDcepWalletList() {
        mModel.queryOpenDcepWalletList()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DcepQrcodePayChannel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DcepQrcodePayChannel>> baseJson) {
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            mRootView.showDcepWalletList(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }

                });
    }
}
