/*
 * Drives the account recharge screen: each public method sends one request through the injected
 * model, moves it onto background and main-thread schedulers, and reports the outcome to the
 * recharge view. Most chains use RxUtils.applySchedulers. The balance, ad and unpaid-order loads
 * pass false as its second argument, and the order and payment calls pass true. getBankCardInfo
 * sets its schedulers by hand instead. Failures go to the shared RxErrorHandler unless a
 * subscriber overrides onError. The presenter keeps no per-request state, so each call stands
 * alone and can be made in any order.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.entity.PayChannelConfigItem;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.UnpaidOrderData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 处理广告接口：传入广告类型 【RECHARGE：充值广告】
 */
public class AccountRechargePresenter extends BasePresenter<PersonalContract.Model, PersonalContract.AccountRechargeView>
implements AdContract.Presenter{
    /**
     * Passed to every ErrorHandleSubscriber, so any subscriber that does not override onError
     * reports failures through this handler.
     */
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, which every request method
     * below uses.
     */
    @Inject
    public AccountRechargePresenter(PersonalContract.Model model, PersonalContract.AccountRechargeView rootView, RxErrorHandler handler, AppManager mAppManager, Application mApplication) {
        super(model, rootView);
        this.mRxErrorHandler = handler;
        this.mAppManager = mAppManager;
        this.mApplication = mApplication;
    }

    /**
     * 服务异常时隐藏加载并提示
     */
    private void serverErrorShow(Throwable t) {
        if (null != mRootView) {
            mRootView.hideLoading();
            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取账户余额数据
     */
    public void getAccountBalance() {

        // "TFT_PAY" selects which balance to fetch. The view is updated only when the response is
        // successful and carries data, and otherwise nothing is shown.
        mModel.getAccountBalance("TFT_PAY")
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceData>>(mRxErrorHandler) {
            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseResult<AccountBalanceData> jsonObj) {
                if (jsonObj.isSuccess() && jsonObj.hasData()) {
                    // 显示账户余额数据
                    mRootView.showBalance(jsonObj.getData());
                }
            }
        });
    }

    @Override
    public void getAdData() {
        mModel.getAdData("RECHARGE")
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mRxErrorHandler) {
            // The empty override keeps ad-load failures away from the RxErrorHandler, so the view
            // gets no message and keeps its current state.
            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable t) {
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseResult<AdData> jsonObj) {
                // hasData is not checked here, so the view receives whatever getData returns on a
                // successful response.
                if (jsonObj.isSuccess()) {
                    // 显示广告数据
                    mRootView.showAdData(jsonObj.getData());
                }
            }
        });
    }

    /**
     * 请求银行卡信息
     */
    public void getBankCardInfo() {
        // Without a network the model is never called, and the view gets the same generic message
        // that is used for server errors.
        if (!NetworkUtils.isConnected()) {
            if (null != mRootView) {
                mRootView.showMessage("系统服务好像在开小差，请稍后重试");
            }
            return;
        }

        // Requests the first page with up to 100 cards. Work runs on the io scheduler and results
        // arrive on the main thread, where the view can be touched.
        mModel.getBankCardInfos(1, 100).subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<BaseJson<List<BankCardInfo>>>(mRxErrorHandler) {
            // Fully replaces the default handling, so card-list failures show only this message
            // and never reach the RxErrorHandler.
            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                if (null != mRootView) {
                    mRootView.showMessage("获取银行卡列表失败");
                }
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseJson<List<BankCardInfo>> jsonObj) {
                // If the response fails or carries no data, neither callback fires. A non-empty
                // list goes to the success path, and a null or empty list goes to the fail path
                // with the server message.
                if (null != mRootView && jsonObj.isSuccess() && jsonObj.hasData()) {
                    List<BankCardInfo> bankCardInfos = jsonObj.getData();
                    if (null != bankCardInfos && bankCardInfos.size() > 0) {
                        mRootView.getBankCardInfosSuccess(bankCardInfos);
                    } else {
                        mRootView.getBankCardInfosFail(jsonObj.getMessage());
                    }
                }
            }
        });
    }


    /**
     * 获取是否存在未支付的订单
     */
    public void getUnpaidOrder() {
        mModel.getUnpaidOrder()
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseResult<UnpaidOrderData>>(mRxErrorHandler) {
            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseResult<UnpaidOrderData> jsonObj) {
                if (jsonObj.isSuccess() && jsonObj.hasData()) {
                    UnpaidOrderData unpaidOrderData = jsonObj.getData();
                    // Both conditions are needed: the server must ask for a prompt and must also
                    // supply the order. If either is missing, nothing is shown.
                    if (unpaidOrderData.isPrompt() && null != unpaidOrderData.getUnpaidOrder()) {
                        // 显示未完成支付的数据
                        mRootView.showUnfinishOrder(unpaidOrderData.getUnpaidOrder());
                    }
                }
            }
        });
    }


    /**
     * 查询订单是否已经支付
     */
    public void orderIsPaid(String orderNo, int channel) {
        mModel.getOrderIsPaid(orderNo, channel)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderIsPaid>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseJson<OrderIsPaid> jsonObj) {
                        if (jsonObj.isSuccess()) {
                            if (jsonObj.hasData()) {
                                // A payStatus of 0 counts as paid and any other value counts as
                                // not paid. An unsuccessful response and a successful one without
                                // data both end in getOrderStatusFail with the server message.
                                if (jsonObj.getData().getPayStatus() == 0) {
                                    mRootView.orderPaid();//已支付
                                } else {
                                    mRootView.orderNotPaid();//未支付
                                }
                            } else {
                                mRootView.getOrderStatusFail(jsonObj.getMessage());
                            }
                        } else {
                            mRootView.getOrderStatusFail(jsonObj.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求充值订单
     * get pre order for online charge
     */
    public void requestOnLineOrder(int cardType, int amount) {
        // Only development and testing builds remap two amounts before the request: 19000 becomes
        // 1 and 18000 becomes 100. The second check cannot fire after the first, because 1 is not
        // 18000. All other amounts, and all production requests, are sent unchanged.
        if (TFTUtils.isDevelopEnvironment() || TFTUtils.isTestingEnvironment()) {
            // 测试环境或开发环境改用小额充值金额
            if (amount == 19000) {
                amount = 1;
            }
            if (amount == 18000) {
                amount = 100;
            }
        }
        mModel.requestOnLineOrder(cardType, amount)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseJson<Order> jsonObj) {
                        // Only a successful response with data reaches the view as an order. Both
                        // other cases log the reason and show the server's message.
                        if (jsonObj.isSuccess()) {
                            if (jsonObj.hasData()) {
                                mRootView.requestOnLineOrderSuccess(jsonObj.getData());
                            } else {
                                LogUtils.logDebug("获取充值卡订单数据为空");
                                mRootView.showMessage(jsonObj.getMessage());
                            }
                        } else {
                            LogUtils.logDebug("获取充值卡订单失败:" + jsonObj.getMessage());
                            mRootView.showMessage(jsonObj.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求充值订单
     * get pre order for online charge
     *
     * @param cardType    卡的类型
     * @param amount      充值金额
     */
    public void requestOnlineOrderTFTFastPay(int cardType, int amount, String payCode, String phoneNumber) {
        // This uses the same network guard and message as getBankCardInfo, and returns before any
        // request is sent.
        if (!NetworkUtils.isConnected()) {
            if (null != mRootView) {
                mRootView.showMessage("系统服务好像在开小差，请稍后重试");
            }
            return;
        }
        mModel.requestOnLineOrderByTFTFastPay(cardType, amount, payCode, phoneNumber)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mRxErrorHandler) {
                    // Routes failures to serverErrorShow instead of the RxErrorHandler, so the
                    // loading state is cleared and the generic message is shown.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        serverErrorShow(t);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseJson<Order> jsonObj) {
                        if (jsonObj.isSuccess()) {
                            if (jsonObj.hasData()) {
                                mRootView.requestOnlineOrderTFTFastPaySuccess(jsonObj.getData());
                            } else {
                                mRootView.requestOnlineOrderTFTFastPayFail(jsonObj.getMessage());
                            }
                        } else {
                            mRootView.requestOnlineOrderTFTFastPayFail(jsonObj.getMessage());
                        }
                    }
                });
    }


    /**
     * 通宝快捷支付
     */
    public void tftFastPay(String requestNo, String cardBindId, String verifyCode) {
        mModel.tftFastPay(requestNo, cardBindId, verifyCode)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseJson jsonObj) {
                        // The raw BaseJson is read only for its success flag, and no payload is
                        // used.
                        if (jsonObj.isSuccess()) {
                            mRootView.tftFastPaySuccess();
                        } else {
                            mRootView.tftFastPayFail(jsonObj.getMessage());
                        }
                    }
                });
    }

    /**
     * 平台支持的支付渠道
     */
    public void requestPayChannels() {
        // Uses the same "RECHARGE" key that getAdData sends, and maps each configured item to a
        // PaymentChannel for the view.
        mModel.fetchPayChannels("RECHARGE")
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<PayChannelConfigItem>>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull BaseResult<List<PayChannelConfigItem>> listRespJSON) {
                        if (listRespJSON.isSuccess()){
                            List<PayChannelConfigItem> payList = listRespJSON.getData();
                            // The early return also guards the get(0) call further down, which
                            // would fail on an empty list.
                            if(payList == null || payList.isEmpty()){
                                mRootView.showMessage("没有可用的支付的渠道配置");
                                return;
                            }
                            List<PaymentChannel> paychannels = new ArrayList<>();
                            for (PayChannelConfigItem item : payList){
                                PaymentChannel pc = new PaymentChannel();
                                pc.setChannelName(item.getPayTypeName());
                                pc.setFold(item.isFold());
                                // payTypeValue must be an integer string. Any other value makes
                                // parseInt throw partway through the loop, and then no list
                                // reaches the view.
                                int payType = Integer.parseInt(item.getPayTypeValue());
                                pc.setPaymentType(payType);
                                // Any type not matched below keeps this default icon. For example,
                                // a payType of 5 still shows the currency symbol.
                                int iconResId = R.drawable.ic_payment_code_rmb_symbol;
                                switch (payType){
                                    case 1:
                                        iconResId = R.drawable.icon_ali_pay;
                                        break;
                                    case 2:
                                        iconResId = R.drawable.icon_wechart_pay;
                                        break;
                                    case 0:
                                        iconResId = R.drawable.icon_unicon_pay;
                                        break;
                                    case 19:
                                        iconResId = R.drawable.icon_cmb_pay;
                                        break;
                                    case 3:
                                        iconResId = R.drawable.icon_tff_pay;
                                        break;

                                }
                                pc.setTag(item.getTag());
                                pc.setResId(iconResId);

                                paychannels.add(pc);
                            }
                            // The first channel, in the order the server returned, starts out
                            // selected.
                            paychannels.get(0).setCheckedStatus(true);//默认选中第一个
                            mRootView.onFetchPayChannelsSuccess(paychannels);
                        }else {
                            mRootView.showMessage(listRespJSON.getMessage());
                        }
                    }
                });
    }

}
