/*
 * Queries the account balance for the pay-confirm dialog and reports either the balance or an
 * account problem to its view. The request goes through RxUtils.applySchedulers with loading
 * enabled. onNext then sorts the result by success, presence of data and account state, and
 * onError reports a generic failure. Collaborators are injected after construction and released in
 * onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TftPayConfirmDialogContract;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TftPayConfirmDialogPresenter extends BasePresenter<TftPayConfirmDialogContract.Model, TftPayConfirmDialogContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public TftPayConfirmDialogPresenter(TftPayConfirmDialogContract.Model model, TftPayConfirmDialogContract.View rootView) {
        super(model, rootView);
    }

    public void queryBalance() {
        mModel.getBalance()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super runs first, so the base subscriber still handles the error; only
                        // then is the view told that the query failed.
                        super.onError(t);
                        mRootView.onBalanceQueryFailed();
                    }

                    @Override
                    public void onNext(BaseResult<AccountBalanceData> accountBalanceDataBaseResult) {
                        // hasData() is tested before isSuccess() and before getData() is used. If
                        // either check fails, the server message goes to onAccountException;
                        // onBalanceQueryFailed is reserved for thrown errors.
                        if (accountBalanceDataBaseResult.hasData() && accountBalanceDataBaseResult.isSuccess()) {
                            AccountBalanceData accountBalanceData = accountBalanceDataBaseResult.getData();
                            // States are tested in this order: normal, locked, cancelled. Only a
                            // normal account yields a balance. Locked and cancelled accounts get
                            // fixed text, and any other state falls back to the server's message.
                            if (accountBalanceData.isAccStateNormal()) {
                                // 正常
                                mRootView.onBalanceQuerySuccess(accountBalanceDataBaseResult.getData().getAcountBalance());
                            } else if (accountBalanceData.isAccStateLocked()) {
                                // 锁定
                                mRootView.onAccountException("电子天府通卡已被冻结，退款完成将自动解除");
                            } else if (accountBalanceData.isAccStateCancel()) {
                                // 已注销
                                mRootView.onAccountException("账户已注销，请联系客服");
                            } else {
                                // 其他账户异常状态
                                mRootView.onAccountException(accountBalanceDataBaseResult.getMessage());
                            }

                        } else {
                            // 查询余额失败
                            mRootView.onAccountException(accountBalanceDataBaseResult.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so a callback or method must not rely
        // on them once the dialog's presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
