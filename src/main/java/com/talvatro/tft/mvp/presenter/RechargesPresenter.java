/*
 * Drives the recharge screen's balance and wallet display. Each of three fetch methods calls one
 * model endpoint and applies the shared schedulers with the view. Each then reports a successful
 * payload to the view through an ErrorHandleSubscriber built on mRxErrorHandler.
 * fetchTftWalletInfo decides whether the wallet is enabled, and only in the enabled case does it
 * chain into fetchTftWalletBalance. The injected fields are set after construction, so the fetch
 * methods need injection to be complete before they run.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.RechargesContract;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.PayAccountData;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RechargesPresenter extends BasePresenter<RechargesContract.Model, RechargesContract.View> {
    /**
     * mErrorHandler and mRxErrorHandler are both injected with an RxErrorHandler. Only
     * mRxErrorHandler is handed to the subscribers below.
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
    public RxErrorHandler mRxErrorHandler;

    @Inject
    public RechargesPresenter(RechargesContract.Model model, RechargesContract.View rootView) {
        super(model, rootView);
    }

    public void fetchElectricCardBalance() {
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceData>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<AccountBalanceData> accountBalanceDataBaseResult) {
                        // Only a successful result that also has data reaches the view; anything
                        // else is ignored.
                        if (accountBalanceDataBaseResult.isSuccess() && accountBalanceDataBaseResult.hasData()) {
                            AccountBalanceData data = accountBalanceDataBaseResult.getData();
                            mRootView.onFetchEelectricCardBalanceSuccess(data.getAcountBalance());
                        }
                    }

                    // An empty override skips the handler's default reporting, so a failed
                    // card-balance request is silent.
                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    public void fetchTftWalletBalance() {
        mModel.getTftWalletBalance()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TftWalletBalanceData>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<TftWalletBalanceData> tftWalletBalanceDataBaseJson) {
                        // Same rule as the card balance: success plus data, otherwise nothing
                        // happens.
                        if (tftWalletBalanceDataBaseJson.isSuccess() && tftWalletBalanceDataBaseJson.hasData()) {
                            TftWalletBalanceData tftWalletBalanceData = tftWalletBalanceDataBaseJson.getData();
                            mRootView.onFetchTftWalletBalanceSuccess(tftWalletBalanceData.getAccAmt());
                        }
                    }

                    // A failed wallet-balance request is also silent, because this override is
                    // empty.
                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    public void fetchTftWalletInfo() {
        mModel.getWalletAccountInfo()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayAccountData>>(mRxErrorHandler) {

                    @Override
                    public void onNext(@androidx.annotation.NonNull BaseJson<PayAccountData> payAccountDataBaseJson) {
                        // Traced cases: success with data and isOpen true gives onWalletEnabled
                        // and then a balance fetch. Success with data and isOpen false gives
                        // onWalletDisabled. A result without success or data but with status 1
                        // also gives onWalletDisabled. Any other status produces no view call.
                        if (payAccountDataBaseJson.isSuccess() && payAccountDataBaseJson.hasData()) {
                            PayAccountData data = payAccountDataBaseJson.getData();
                            if (data.isOpen()) {
                                mRootView.onWalletEnabled();
                                // The balance request starts only after the view has been switched
                                // to the enabled state, and it runs as its own separate
                                // subscription.
                                fetchTftWalletBalance();
                            } else
                                mRootView.onWalletDisabled();
                        } else if (payAccountDataBaseJson.getStatus() == 1)
                            mRootView.onWalletDisabled();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Unlike the two balance fetches, this failure is passed to the error
                        // handler's default reporting.
                        super.onError(t);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
