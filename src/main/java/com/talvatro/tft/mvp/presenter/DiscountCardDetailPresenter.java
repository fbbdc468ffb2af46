/*
 * Drives the discount card detail screen: each public method reads its inputs from the view or its
 * arguments, calls one Model request and routes the BaseJson reply back to view callbacks. Each
 * request goes through RxUtils.applySchedulers with the view and an ErrorHandleSubscriber built on
 * the injected mErrorHandler, so failures not handled locally reach that handler. Buying creates
 * an order that the view is asked to pay, and orderIsPaid and tftBalancePaid report the payment
 * outcome. Field injection runs after the constructor and onDestroy clears those fields, so the
 * request methods depend on being called between the two.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.DiscountCardDetailContract;
import com.talvatro.tft.mvp.model.entity.DcRule;
import com.talvatro.tft.mvp.model.entity.DcSellCardDetail;
import com.talvatro.tft.mvp.model.entity.DcUsingResult;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped, so there is one presenter per activity component; Dagger supplies the model and
 * view through the constructor and the four public fields afterwards.
 */
@ActivityScope
public class DiscountCardDetailPresenter extends BasePresenter<DiscountCardDetailContract.Model, DiscountCardDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DiscountCardDetailPresenter(DiscountCardDetailContract.Model model, DiscountCardDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 规则详情，该接口已弃用；
     */
    @Deprecated
    public void getRuleDetail(String ruleId){
        mModel.ruleDetail(ruleId)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<DcRule>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<DcRule>> response) {
                        if (response.isSuccess()
                                && response.hasData()){
                            mRootView.showRuleDetail(response.getData());
                        }
                    }
                });
    }

    /**
     * Asks whether order orderNo was paid with payType and maps the reply to one of three view
     * callbacks: a success with data and payStatus 0 calls orderPaid, any other payStatus calls
     * orderNotPaid, and a failed reply or one without data calls getOrderStatusFail with the
     * server message.
     */
    public void orderIsPaid(String orderNo, int payType){
        mModel.getOrderIsPaid(orderNo, payType)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderIsPaid>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderIsPaid> response) {
                        if (response.isSuccess()){
                            // Despite its name, this flag only records whether the reply carries
                            // data; the paid state comes from payStatus below.
                            boolean orderIsPaid = response.hasData();
                            if (orderIsPaid){
                                // Example: payStatus 0 leads to orderPaid, while payStatus 1 or
                                // any other nonzero value leads to orderNotPaid.
                                if (response.getData().getPayStatus() == 0){
                                    mRootView.orderPaid();
                                }else {
                                    mRootView.orderNotPaid();
                                }
                            }else {
                                mRootView.getOrderStatusFail( response.getMessage());
                            }

                        }else {
                            mRootView.getOrderStatusFail( response.getMessage());
                        }
                    }
                });
    }

    /**
     * 余额支付
     */
    public void tftBalancePaid(String payInfo, String orderNo){
        // The whole reply object goes to the view on both paths, so the view reads any message or
        // data itself.
        mModel.tftBalancePaid(payInfo, orderNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> result) {
                        if (result.isSuccess()){
                            mRootView.tftBalancePaySuccess(result);
                        }else {
                            mRootView.tftBalancePayFailed(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors of type ApiException are shown as a plain message and never reach
                        // mErrorHandler; every other throwable keeps the default handling.
                        if (e instanceof ApiException) {
                            mRootView.showMessage(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * 购买折扣卡，生成订单；
     */
    public void buyDiscountCard(){
        // All order inputs are read from the view at call time, so the view must already hold the
        // selected card before this runs.
        int fundsChannel  = mRootView.getFundsChannel();
        String amount  = mRootView.getAmount();
        int tradeType = mRootView.getTradeType();
        String batchNo = mRootView.getBatchNo();
        String urlId = mRootView.getUrlId();
        String cardName = mRootView.getCardName();

        // A missing batchNo, amount or urlId ends the call silently, with no request and no
        // message; fundsChannel, tradeType and cardName are sent as read.
        if (StringUtil.isEmpty(batchNo) || StringUtil.isEmpty(amount) || StringUtil.isEmpty(urlId)) return;

        mModel.createBuyDiscountCardOrder(fundsChannel,  amount,  tradeType,  batchNo,  urlId, cardName)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Order> result) {
                        if (result.isSuccess()){
                            // Only a successful reply that carries an order starts payment; a
                            // success without data is logged and its message is shown instead.
                            if (result.hasData()){
                                mRootView.payOrder(result.getData());
                            }else {
                                LogUtils.logDebug("获取购买折扣卡订单数据为空");
                                mRootView.showMessage(result.getMessage());
                            }
                        }else {
                            LogUtils.logDebug("获取购买折扣卡订单失败:" + result.getMessage());
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            mRootView.showMessage(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * 获取折扣卡详情；
     * @param fromClick 是否是从页面点击事件跳转过来的；
     */
    public void fetchingCardDetail(boolean fromClick){
        // Without a batchNo nothing is requested and the view keeps whatever it already shows.
        String batchNo = mRootView.getBatchNo();
        if (StringUtil.isEmpty(batchNo)) return;
        Observable<BaseJson<DcSellCardDetail>> mObservable;

        // fromClick picks between two Model requests for the same batchNo; both replies are
        // handled the same way below.
        if (fromClick){
            mObservable = mModel.clickAndFetchingCardDetail(batchNo);
        }else {
            mObservable = mModel.fetchingCardDetail(batchNo);
        }

        mObservable
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcSellCardDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DcSellCardDetail> result) {
                        if (result.isSuccess()){
                            mRootView.showCardDetail(result.getData());
                        }else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /***
     * 使用折扣卡时检查使用条件；
     */
    public void checkUsingDiscountCard(String urlId){
        // Because observeOn is placed last, onNext and onError run on the Android main thread,
        // whatever scheduling applySchedulers set up.
        mModel.checkUsingDiscountCard(urlId)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcUsingResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DcUsingResult> result) {
                        // Only a success that carries data reaches onCheckUsingResult; every other
                        // reply, including a success without data, is shown as a message.
                        if (result.isSuccess() && result.hasData()){
                            mRootView.onCheckUsingResult(result.getData());
                        }else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first and the injected references are dropped afterwards, so any
        // code that uses them after this point finds null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
