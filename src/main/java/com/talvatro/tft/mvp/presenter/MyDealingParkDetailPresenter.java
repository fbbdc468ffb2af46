/*
 * Loads the detail of one parking order for a detail screen and pays orders from it.
 * getparkdealing sorts failures into client network problems, server problems, and anything else,
 * which goes to the injected RxErrorHandler. A reply without usable data is shown as a server
 * error. payOrder reports success with a fixed message and turns both failed replies and
 * ApiException errors into a BaseJson for the view. onDestroy clears the injected fields after the
 * base cleanup.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.MyDealingParkDetailContract;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyDealingParkDetailPresenter extends BasePresenter<MyDealingParkDetailContract.Model, MyDealingParkDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public MyDealingParkDetailPresenter(MyDealingParkDetailContract.Model model, MyDealingParkDetailContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Sends the order number and the parking value unchanged to requestRefundDetail; the int gets
     * no range check here.
     */
    public void getparkdealing(String orderno,int  parking) {
        mModel.requestRefundDetail(orderno, parking)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Dealing>>(mErrorHandler) {

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The checks run in this order, so an error that NetUtils sees as both a
                        // client and a server network error is reported as no internet.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<Dealing> baseJson) {
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            mRootView.setData(baseJson.getData());
                        } else {
                            // A non-success reply, or one without data, is reported through
                            // onServerError rather than with the server's message.
                            mRootView.onServerError();
                        }
                    }
                });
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
     * Works like MyCarPresenter.payOrder: an error that is not an ApiException reaches only
     * super.onError, never the view.
     */
    public void payOrder(List<String> orderNoList, String PayMothedCode) {
        mModel.orderPay(orderNoList, PayMothedCode).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new SimpleObserver<BaseJson>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The ApiException code and message are copied into a new BaseJson, so the
                        // view gets the same shape as a failed reply.
                        if (e instanceof ApiException) {
                            BaseJson payOrderJson = new BaseJson();
                            payOrderJson.setStatus(((ApiException) e).code);
                            payOrderJson.setMessage(e.getMessage());
                            mRootView.showPayOrderFailed(payOrderJson);
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJsonParkOrderCheckList) {
                        if (baseJsonParkOrderCheckList.isSuccess()) {
                            mRootView.showPayOrderSuccess("支付成功");
                        } else {
                            mRootView.showPayOrderFailed(baseJsonParkOrderCheckList);
                        }
                    }
                });
    }
}
