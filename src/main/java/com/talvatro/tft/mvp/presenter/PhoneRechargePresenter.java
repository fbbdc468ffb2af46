/*
 * Handles a mobile top-up flow: loading the list of recharge amounts, creating an order for a
 * number and amount, and paying an order with the user's password. Each request composes
 * RxUtils.applySchedulers with the view and a flag, then reports back through an
 * ErrorHandleSubscriber that calls view callbacks on success or failure. When isSuccess is false,
 * the response goes to a failure callback, except for the amount list, where it is simply dropped.
 * A deprecated lookup by number is also kept.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PhoneRechargeContract;
import com.talvatro.tft.mvp.model.entity.PayPhoneRechargeResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeOrderResponse;
import com.talvatro.tft.mvp.model.entity.Qcellcore;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PayPhoneRechargeOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.PhoneRechargeOrderParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PhoneRechargePresenter extends BasePresenter<PhoneRechargeContract.Model, PhoneRechargeContract.View> {
    /**
     * These four fields are injected after construction, and onDestroy nulls all of them.
     */
    @Inject public RxErrorHandler mErrorHandler;
    @Inject public AppManager mAppManager;
    @Inject public ImageLoader mImageLoader;
    @Inject public Application mApplication;

    @Inject
    public PhoneRechargePresenter(PhoneRechargeContract.Model model, PhoneRechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the selectable amounts with the flag set to true. A non-success response leaves the
     * view untouched. Errors go to the onError inherited from ErrorHandleSubscriber.
     */
    public void getPhoneRechargeInfos() {
        mModel
                .getRechargeAmountList()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PhoneRechargeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<PhoneRechargeBean>> phoneRechargeBeans) {
                        if (phoneRechargeBeans.isSuccess()) {
                            mRootView.getPhoneRechargeInfosSuccess(phoneRechargeBeans.getData());
                        }
                    }
                });
    }

    /**
     * Marked deprecated. It passes false as the scheduler flag, while the other requests pass
     * true. Its onError override does not call super, so the inherited error handling and
     * mErrorHandler are skipped.
     */
    @Deprecated
    public void getQcellcore(String phoneNumber) {
        mModel
                .getQcellcore(phoneNumber)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Qcellcore>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Qcellcore> qcellcore) {
                        if (qcellcore.isSuccess()) {
                            mRootView.getQcellcoreSuccess(qcellcore.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errors are ignored silently
                    }
                });
    }

    /**
     * Builds order params from the number, the pay amount and the amount, plus two fixed values, 6
     * and 3. On success only the onLineTN field of the response data reaches getOrderSuccess;
     * otherwise the server message goes to getOrderFailed.
     */
    public void getPhoneRechargeOrder(String phoneNumber, double payAmount, double amount) {
        PhoneRechargeOrderParams orderParams = new PhoneRechargeOrderParams(phoneNumber, payAmount, amount, 6, 3);
        mModel
                .getPhoneRechargeOrder(orderParams)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PhoneRechargeOrderResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PhoneRechargeOrderResponse> responseBaseJson) {
                        if (responseBaseJson.isSuccess()) {
                            mRootView.getOrderSuccess(responseBaseJson.getData().onLineTN);
                        } else {
                            mRootView.getOrderFailed(responseBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * The password passes through Md5Util.encodeMd5, and only that encoded value goes into the
     * request params with the order number and channel.
     */
    public void payOrder(String orderNo, String payChanel, String password) {
        String md5Password = Md5Util.encodeMd5(password);
        PayPhoneRechargeOrderParams orderParams = new PayPhoneRechargeOrderParams(orderNo, payChanel, md5Password);
        mModel
                .payPhoneRecharge(orderParams)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayPhoneRechargeResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayPhoneRechargeResponse> payPhoneRechargeResponseBaseJson) {
                        // On success the response data goes to paySuccess. On failure payFailed
                        // receives the whole BaseJson rather than just its message.
                        if (payPhoneRechargeResponseBaseJson.isSuccess()) {
                            mRootView.paySuccess(payPhoneRechargeResponseBaseJson.getData());
                        } else {
                            mRootView.payFailed(payPhoneRechargeResponseBaseJson);
                        }
                    }
                });
    }

    /**
     * Nulls every injected field after the base cleanup. No request should start after this, since
     * each one passes mErrorHandler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
