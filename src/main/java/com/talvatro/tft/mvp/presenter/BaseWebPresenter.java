/*
 * Presenter for a web-page screen that runs three server requests through the injected model:
 * claiming an assigned card, paying for coupon tickets from the account balance, and creating a
 * coupon-ticket order. receiveAssignCard subscribes on its own and reports the outcome to the
 * view. The two coupon methods return Observables for the caller to subscribe to, and they turn an
 * unsuccessful BaseJson reply into a thrown exception. The four public fields are filled by
 * BaseWebPresenter_MembersInjector after the constructor returns, so they are still null inside
 * the constructor, and onDestroy clears them again.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.payment.v2.pays.tftpay.BalancePayApiException;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.BaseWebContract;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BaseWebPresenter
        extends BasePresenter<BaseWebContract.Model, BaseWebContract.View> {
    /**
     * Set by field injection once construction is done, not through the constructor; it is null
     * before that and again after onDestroy.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager     mAppManager;
    @Inject
    public ImageLoader    mImageLoader;
    @Inject
    public Application    mApplication;

    @Inject
    public BaseWebPresenter(BaseWebContract.Model model, BaseWebContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows loading before the request starts, so every path below must hide it again: both the
     * error path and the reply path do so when a view is still attached.
     */
    public void receiveAssignCard(String assignCode, String cardId){
        mRootView.showLoading();
        mModel
                .receiveAssignCard(assignCode, cardId)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcReceiveCard>>(mErrorHandler) {

                    // Does not call super, so the view always gets the same fixed message whatever
                    // the cause of the error.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(BaseJson<DcReceiveCard> data) {
                        // If the view is gone there is nothing to update, and the reply is
                        // dropped.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // A successful reply passes its payload straight to the view without
                        // checking hasData, so the view may receive null; a failed reply shows the
                        // server's own message.
                        if (data.isSuccess()) {
                            mRootView.receiveAssignCardResult(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the MD5 hash from Md5Util rather than the raw pay password. On success it emits a
     * fresh placeholder Object as a done signal and ignores the reply body; on failure the
     * exception ends the stream for the subscriber.
     */
    public Observable<Object> buyCouponsTicketsByBalance(String outTradeNo,
                                                         String payPassword) {
        return mModel
                .buyCouponsTicketsByBalance(outTradeNo, Md5Util.encodeMd5(payPassword))
                .map(new Function<BaseJson<Object>, Object>() {
                    @Override
                    public Object apply(BaseJson<Object> data) throws Exception {
                        if (data.isSuccess()) {
                            return new Object();
                        } else {
                            BalancePayApiException payApiException =
                                    new BalancePayApiException(data.getStatus(), data.getMessage());
                            // Only status 50001 sets the keep-password-input flag to true; any
                            // other failing status, such as 40000, sets it to false.
                            payApiException.setShouldKeepPasswordInput(data.getStatus() == 50001);
                            throw payApiException;
                        }
                    }
                });
    }
    
    /**
     * The pay password goes to the model as given, with no hashing here. A reply counts as usable
     * only if it is successful and has data, so a successful reply without data still becomes an
     * ApiException.
     */
    public Observable<Order> requestBuyCouponsTicketOrder(int channelType,
                                                          long couponsId,
                                                          String payPassword,
                                                          String couponsBatchId) {
        return mModel
                .requestBuyCouponsTicketOrder(channelType, couponsId, payPassword, couponsBatchId)
                .map(new Function<BaseJson<Order>, Order>() {
                    @Override
                    public Order apply(BaseJson<Order> data) throws Exception {
                        if (data.isSuccess() && data.hasData()){
                            return data.getData();
                        } else {
                            throw new ApiException(data.getStatus(), data.getMessage());
                        }
                    }
                });
    }

    /**
     * The base class is torn down first, and then the injected references are dropped so the
     * presenter no longer holds the application-level objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
