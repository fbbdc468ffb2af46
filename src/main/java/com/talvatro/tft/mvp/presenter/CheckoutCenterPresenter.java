/*
 * Loads payment methods, the order amount and the account balance for a checkout screen and
 * submits payment. fetchingPaySeqInfo filters the model's payment list down to open methods, saves
 * a default method, shows the list and calls queryOrderAmount, which on success calls
 * getAccountBalance; both later steps read the default method back from the view, so the view must
 * expose a chosen method by then. payOrder sends the hashed password with the orders and routes
 * the reply to one of three view callbacks. onDestroy clears the injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.amalgam.collection.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.contract.CheckoutCenterContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.PayTypeUtils;

@FragmentScope
public class CheckoutCenterPresenter extends BasePresenter<CheckoutCenterContract.Model, CheckoutCenterContract.View> implements CheckoutCenterContract.Presenter {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CheckoutCenterPresenter(CheckoutCenterContract.Model model, CheckoutCenterContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void fetchingPaySeqInfo() {
        mModel.fetchingPaySeqInfo(mRootView.getTripType())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QpSeqInfoData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<QpSeqInfoData> amountLimitBeanBaseJson) {
                        if (amountLimitBeanBaseJson.isSuccess() && amountLimitBeanBaseJson.hasData() && !CollectionUtils.isEmpty(amountLimitBeanBaseJson.getData()
                                .getPaySeqList())) {
                            // Removals from this copy leave the response's top-level list
                            // untouched, but group sub-lists are pruned in place.
                            List<PaySeq> paySeqList = new ArrayList<>(amountLimitBeanBaseJson.getData()
                                    .getPaySeqList());
                            Iterator iterator = paySeqList.iterator();
                            while (iterator.hasNext()) {
                                PaySeq paySeq = (PaySeq) iterator.next();
                                // Entries for which isUnionPayGroup or isDcepSubGroup holds lose
                                // their closed children and are dropped once none remain; any
                                // other entry is dropped if closed. For example [group{closed a,
                                // open b}, closed c, open d] becomes [group{b}, d].
                                if (paySeq.isUnionPayGroup(paySeq.getDataType()) || paySeq.isDcepSubGroup(paySeq.getDataType())) {
                                    Iterator iterator1 = paySeq.getSubPaySeqList()
                                            .iterator();
                                    while (iterator1.hasNext()) {
                                        PaySeq paySeq1 = (PaySeq) iterator1.next();
                                        if (paySeq1.isNotOpen()) {
                                            iterator1.remove();
                                        }
                                    }
                                    if (CollectionUtils.isEmpty(paySeq.getSubPaySeqList())) {
                                        iterator.remove();
                                    }
                                } else if (paySeq.isNotOpen()) {
                                    iterator.remove();
                                }
                            }
                            // The default is the first remaining entry, or that entry's first
                            // child when it is a group with children; in the example above it is
                            // b.
                            PaySeq defaultPaySeq = CollectionUtils.isEmpty(paySeqList) ? null : paySeqList.get(0);
                            if (defaultPaySeq != null && (defaultPaySeq.isDcepSubGroup(defaultPaySeq.getDataType()) || defaultPaySeq.isUnionPayGroup(defaultPaySeq.getDataType())) && !CollectionUtils.isEmpty(
                                    defaultPaySeq.getSubPaySeqList())) {
                                defaultPaySeq = defaultPaySeq.getSubPaySeqList()
                                        .get(0);
                            }
                            // Nothing is saved when filtering leaves the list empty.
                            if (defaultPaySeq != null) {
                                PaySeqUtils.saveDefaultPaySeq(defaultPaySeq);
                            }
                            // An empty list after filtering shows a message and skips the
                            // order-amount query.
                            if (CollectionUtils.isEmpty(paySeqList)) {
                                mRootView.showMessage("支付列表为空");
                            } else {
                                mRootView.showPaySeqInfo(paySeqList);
                                queryOrderAmount();
                            }
                        } else {
                            // Status 3 gets a fixed message instead of the server's own.
                            if (amountLimitBeanBaseJson.getStatus() == 3) {
                                mRootView.showMessage("账户已注销，请联系客服");
                            } else {
                                mRootView.showMessage(amountLimitBeanBaseJson.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void getAccountBalance() {
        // Without a default method there is no pay type to query, and the balance is fetched only
        // for types PayTypeUtils accepts; otherwise the view hears nothing.
        if (mRootView.getDefaultPaySeq() == null) {
            return;
        }
        String dataType = mRootView.getDefaultPaySeq()
                .getPayType();
        if (PayTypeUtils.isSupportedPayType(dataType)) {
            mModel.getAccountBalance(dataType)
                    .compose(RxUtils.applySchedulers(mRootView, false))
                    .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceData>>(mErrorHandler) {
                        @Override
                        public void onNext(@NonNull BaseResult<AccountBalanceData> accountBalanceDataBaseResult) {
                            if (accountBalanceDataBaseResult.isSuccess() && accountBalanceDataBaseResult.hasData()) {
                                mRootView.showBalance(accountBalanceDataBaseResult.getData());
                            } else {
                                mRootView.showMessage(accountBalanceDataBaseResult.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void payOrder(String payType, String subPayType, List<String> orderNoList, String payPwd, double orderAmount) {
        // The password is sent only as its MD5 hash, together with the order numbers and amount.
        String encodeMd5 = Md5Util.encodeMd5(payPwd);
        DealUnfinishOrderParams params = new DealUnfinishOrderParams(encodeMd5, 5, payType, orderNoList, orderAmount);
        params.setSubPayType(subPayType);
        mModel.dealUnfinishOrder(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        // Success, a reply for which isDcepNeedResign holds, and any other reply
                        // each go to their own view callback.
                        if (baseJson.isSuccess()) {
                            mRootView.paySuccess(baseJson);
                        } else if (baseJson.isDcepNeedResign()) {
                            mRootView.showDcepNeedResign(baseJson.getMessage());
                        } else {
                            mRootView.payFailed(baseJson);
                        }
                    }
                });
    }


    @Override
    public void queryOrderAmount() {
        User user = UserCacheImpl.getInstance()
                .getUser(ContextUtils.obtainContext());
        // Returns quietly when no user is cached, the view has no order number or no default
        // method is chosen yet, so the amount is only requested for a known order and pay type.
        if (user == null || StringUtil.isEmpty(mRootView.getOrderNo())) {
            return;
        }
        if (mRootView.getDefaultPaySeq() == null) {
            return;
        }
        String userId = user.getUserId();
        String orderNo = mRootView.getOrderNo();
        String payType = mRootView.getDefaultPaySeq()
                .getPayType();
        String subPayType = mRootView.getDefaultPaySeq()
                .getSubPayType();
        // The subscription is handed to addDispose; success and the T9000 status both show an
        // amount and go on to getAccountBalance, with T9000 also showing the server message as a
        // toast.
        addDispose(mModel.queryOrderAmount(userId, orderNo, payType, subPayType)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(result -> {
                    if (result.isSuccess() && result.hasData()) {
                        mRootView.queryOrderAmountSuccess(result.getData());
                        getAccountBalance();
                    } else if ("T9000".equals(result.getStatus())) {
                        mRootView.queryOrderAmountCanNotChange(result.getData());
                        ToastUtils.showShort(result.getMessage());
                        getAccountBalance();
                    } else {
                        mRootView.queryOrderAmountFailed(result.getMessage());
                    }
                }, throwable -> {
                    // A request error reports its exception message through the same failure
                    // callback as a failed reply.
                    mRootView.queryOrderAmountFailed(throwable.getMessage());
                }));
    }
}
