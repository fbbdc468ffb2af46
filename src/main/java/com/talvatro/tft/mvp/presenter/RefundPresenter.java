/*
 * Handles refunds from the online account. It looks up the user's first bank card and sends a
 * refund request built in RefundParams. Success is reported with the returned Dealing, failure
 * with the whole response. The refund path runs through refund, which stores an MD5 of the
 * password in the params, and then onlineAccountRefund. onlineAccountRefund can also be called
 * directly with prepared params. Requests go through RxUtils.applySchedulers with the root view,
 * errors go to the injected RxErrorHandler, and onDestroy clears the injected fields after the
 * base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.RefundForAccountContract;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.RefundParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RefundPresenter extends BasePresenter<RefundForAccountContract.Model, RefundForAccountContract.View> {
    @Inject
    public RxErrorHandler mRxErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * Paging arguments for the card lookup. Nothing in this class changes them, so every call asks
     * for page 1 with a count of 5.
     */
    private int mCount = 5;
    private int page = 1;


    @Inject
    public RefundPresenter(RefundForAccountContract.Model model, RefundForAccountContract.View rootView) {
        super(model, rootView);
    }


    public void getFirstBankCard() {

        // Same first-card lookup as the delete-card presenter, except that true is passed to
        // applySchedulers.
        mModel.getBankCardInfos(page, mCount)
                .compose(RxUtils.applySchedulers(mRootView, true))

                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BankCardInfo>>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<BankCardInfo>> json) {

                        //第一次进入判断有没有银行卡
                        if (json.isSuccess() && json.hasData() && mRootView != null) {
                            // An empty or null list is sent as firstBankCard(null), and only the
                            // card at index 0 is used when there are several.
                            if (json.getData() != null && json.getData().size() > 0) {
                                mRootView.firstBankCard(json.getData().get(0));
                            } else {
                                mRootView.firstBankCard(null);
                            }
                        }

                    }
                });
    }


    /**
     * Refunds with the payment password the user entered, sent as its MD5 like every payment
     * password.
     */
    public void refund(RefundParams params, String password) {
        // Changes the caller's params in place, so that object keeps the hashed password after the
        // call.
        params.setTradingPassword(Md5Util.encodeMd5(password));
        onlineAccountRefund(params);
    }

    /**
     * Sends the params as they are. Calling this directly skips the hashing in refund, so whatever
     * trading password the params hold goes out unchanged.
     */
    public void onlineAccountRefund(RefundParams params) {

        mModel.requestRefund(params)
                .compose(RxUtils.applySchedulers(mRootView, true))

                .subscribe(new ErrorHandleSubscriber<BaseJson<Dealing>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Dealing> json) {
                        // With the view gone, the result is dropped on both the success and the
                        // failure path.
                        if (mRootView == null) {
                            return;
                        }
                        if (json.isSuccess()) {
                            mRootView.refundSuccess(json.getData());
                        } else {
                            // Failure gets the full BaseJson, not only its message, so the view
                            // decides what to show.
                            mRootView.refundFail(json);
                        }

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mRxErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
