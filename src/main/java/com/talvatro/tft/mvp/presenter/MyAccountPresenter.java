/*
 * Presenter for the account screen that loads the balance, checks for unfinished metro journeys,
 * submits repayments, runs two refund checks and refreshes real-name data. Each method subscribes
 * to one request from the model and passes the result to the MyAccountView. Errors go to the
 * shared RxErrorHandler, except in the journey check and the real-name refresh, which override
 * onError and drop them. getAccountInfo starts two requests: the balance request, then the
 * refund-limit check. payOrder sends only an MD5 hash of the payment password. updateUserInfo
 * writes the returned identity fields into the cached User before it updates the view.
 */
package com.talvatro.tft.mvp.presenter;

import android.content.Context;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyAccountPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.MyAccountView> {
    /**
     * Passed to every ErrorHandleSubscriber this presenter creates, so all non-overridden failures
     * are reported the same way.
     */
    private RxErrorHandler mRxErrorHandler;

    @Inject
    public MyAccountPresenter(PersonalContract.Model model, PersonalContract.MyAccountView rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mRxErrorHandler = handler;
    }


    /**
     * 获取用户账户信息
     */
    public void getAccountInfo() {
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceData>>(mRxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResult<AccountBalanceData> result) {
                        // Only a successful response that carries data reaches the state check;
                        // any other response hides loading and shows the server's message.
                        if (result.isSuccess() && result.hasData()) {
                            AccountBalanceData data = result.getData();
                            // Normal state fills the account view; cancelled or locked state hides
                            // loading and reports the account as abnormal. A state that matches
                            // none of the three makes no view call.
                            if (data.isAccStateNormal()) {
                                mRootView.setAccountInfo(data);
                            } else if (data.isAccStateCancel() || data.isAccStateLocked()) {
                                mRootView.hideLoading();
                                mRootView.accountAbnormal(result.getData());
                            }
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });

        // Started right after the balance subscription and not chained to it, so it runs whatever
        // the balance outcome is.
        onlineAccountRefundLimitCheck();
    }

    /**
     * 判断是否需要补交
     */
    public void getQRJourneyMetroData() {
        // Asks for page 1 with 10 records, so only unfinished journeys in that first page can
        // trigger the repay prompt.
        mModel.getQRJourneyMetroData(1, 10, null)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QRJourneyData<QrMetroRoutingData>>>(mRxErrorHandler) {

                    @Override
                    public void onNext(BaseJson<QRJourneyData<QrMetroRoutingData>> body) {
                        if (body.isSuccess()) {
                            if (body.getData() != null) {
                                QRJourneyData<QrMetroRoutingData> qrJourneyData = body.getData();
                                // Only routing type 1 has its unfinished list inspected; any other
                                // type falls through to showGotoRePay(false).
                                if (qrJourneyData.getRountingType() == 1) {
                                    List<QrMetroRoutingData> datas = qrJourneyData.getUnfinishRoutingData();
                                    if (datas != null && !datas.isEmpty()) {
                                        for (QrMetroRoutingData data : datas) {
                                            // The first record whose status is one of the five
                                            // listed codes shows the repay entry and returns,
                                            // which skips the false call below. For example,
                                            // statuses ["02", "04"] stop at the second record with
                                            // true.
                                            if (data.getOrderStatus().equals("09") ||
                                                    data.getOrderStatus().equals("04")
                                                    || data.getOrderStatus().equals("00") ||
                                                    data.getOrderStatus().equals("01") ||
                                                    data.getOrderStatus().equals("07")
                                            ) {
                                                mRootView.showGotoRePay(true);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Reached on an unsuccessful response, null data, another routing type, an
                        // empty list or no matching status.
                        mRootView.showGotoRePay(false);
                    }

                    // Failures are swallowed here, so the view gets neither true nor false and
                    // keeps whatever it showed before.
                    @Override
                    public void onError(Throwable t) {
                        // 忽略错误
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 查询是否有线上退款订单
    public void onlineAccountRefundCheck() {
        // The whole response is forwarded without a success check, so the view must inspect the
        // status itself.
        mModel.accountRefundCheck().compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseJson<Dealing>>(mRxErrorHandler) {
            @Override
            public void onNext(BaseJson<Dealing> response) {
                mRootView.accountRefundCheck(response);
            }
        });

    }

    // 查询线上账户退款的最大限额
    public void onlineAccountRefundLimitCheck() {
        // The payload type is Void, so the view can only act on the response's status and message.
        mModel.onlineAccountRefundLimitsCheck().compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mRxErrorHandler) {
            @Override
            public void onNext(BaseJson<Void> response) {
                mRootView.accountRefundLimitCheck(response);
            }
        });

    }

    /**
     * 补交接口
     *
     * @param type
     * @param messageCode
     * @param orderInfo
     * @param payPassword
     * @param amount
     */
    public void payOrder(String type, String messageCode, List orderInfo, String payPassword, double amount) {
        // The plain password is hashed here and only the hash is put into the request parameters.
        String pwd = Md5Util.encodeMd5(payPassword);
        // The constant 5 is the same on every call; messageCode is then stored as the sub pay
        // type.
        DealUnfinishOrderParams dealUnfinishOrderParams = new DealUnfinishOrderParams(pwd, 5, type, orderInfo, amount);
        dealUnfinishOrderParams.setSubPayType(messageCode);

        mModel.dealUnfinishOrder(dealUnfinishOrderParams)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // Both outcomes hand the full response to the view; transport errors never
                        // reach this method and go to RxErrorHandler instead.
                        if (response.isSuccess()) {
                            mRootView.paySuccess(response);
                        } else {
                            mRootView.payFailed(response);
                        }
                    }
                });
    }

    /**
     * 获取实名认证信息并更新本地用户信息
     *
     * @param accountId
     */
    public void updateUserInfo(String accountId) {
        // Obtained before subscribing and captured by the callback for the cache read and write.
        Context mContext = ContextUtils.obtainContext();

        // Schedulers are set here rather than through RxUtils: work runs on io and the result
        // arrives on the main thread, where the view is updated.
        mModel.getAuthUserInfo(accountId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<AuthUserInfo>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AuthUserInfo> response) {

                        // The view may have been released by the time the response arrives; in
                        // that case the result is dropped.
                        if (mRootView == null) {
                            return;
                        }


                        if (response.isSuccess() && response.hasData()) {
                            // The cache and the view change only when isCert equals "0"; any other
                            // value leaves both untouched.
                            if ("0".equals(response.getData().getIsCert())) {
                                // Read-modify-write: the cached User gets four fields overwritten,
                                // is saved back, and then its prepaid card number is shown.
                                User user = UserCacheImpl.getInstance().getUser(mContext);
                                user.setRealNameStatus(response.getData().getIsCert());
                                user.setRealName(response.getData().getRealName());
                                user.setIdCardNO(response.getData().getIdCard());
                                user.setPrepaidCardNo(response.getData().getPrepaidCardNo());
                                UserCacheImpl.getInstance().saveUser(mContext, user);
                                mRootView.showPreparedCardNumber(user.getPrepaidCardNo());
                            }
                        }
                    }

                    // Failures are ignored, so the cached user stays as it was.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // 忽略错误
                    }

                });
    }
}
