/*
 * Fetches the pay account for an activity-scoped screen and only logs it. getPayAccount asks the
 * model for the account and applies the shared scheduler transformer bound to the view. On each
 * response it writes the data as JSON to the debug log, and the view gets no callback. Stream
 * errors go to the injected RxErrorHandler, and onDestroy clears the injected references.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.OpenPaymentCodeContract;
import com.talvatro.tft.mvp.model.entity.PayAccountData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OpenPaymentCodePresenter extends BasePresenter<OpenPaymentCodeContract.Model, OpenPaymentCodeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public OpenPaymentCodePresenter(OpenPaymentCodeContract.Model model, OpenPaymentCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取支付账户并打印日志
     */
    public void getPayAccount() {
        ErrorHandleSubscriber<BaseJson<PayAccountData>> subscriber = new ErrorHandleSubscriber<BaseJson<PayAccountData>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<PayAccountData> basePojo) {
                // isSuccess is not checked, so failed responses are logged too, and Gson writes a
                // null data value as "null".
                PayAccountData payAccountData = basePojo.getData();
                LogUtils.logDebug(new Gson().toJson(payAccountData));
            }
        };
        // Subscribing starts the request, and the result arrives later in onNext.
        mModel.getAccount().compose(RxUtils.applySchedulers(mRootView, true)).subscribe(subscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
