/*
 * Loads a merchant's figures for today and pages of its transaction list through the model, and
 * passes the results to the view. Both queries read the stored merchant number at call time and
 * run the model's observable through RxUtils' scheduler transformer. Each subscription is
 * registered with the base presenter through addDispose. Every response falls into one of three
 * outcomes, checked in the same order: data shown, login jump, or server error with a message.
 * Network failures go first to the view's error hook and then to the injected RxErrorHandler.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.MerchantDataUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MerchantTransactionHistoryContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 商家查看交易记录Presenter
 */
@ActivityScope
public class MerchantTransactionHistoryPresenter extends BasePresenter<MerchantTransactionHistoryContract.Model, MerchantTransactionHistoryContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public MerchantTransactionHistoryPresenter(MerchantTransactionHistoryContract.Model model, MerchantTransactionHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter no longer
     * holds any of them after the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询今日统计数据
     */
    public void queryTodayCount() {
        String merchantNumber = MerchantDataUtils.readMerchantNumber();
        addDispose(mModel.queryTodayCount(merchantNumber)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(data -> {
                    // Success alone is not enough. A successful response without data falls
                    // through to the status check, and from there to the error branch.
                    if (data.isSuccess() && data.hasData()) {
                        mRootView.showTodayCount(data.getData());
                    } else if (data.getStatus() == 2000) {
                        // 商户登录失效，跳转登录
                        mRootView.showMessageAndJumpMerchantLogin(data.getMessage());
                    } else {
                        mRootView.onServerError();
                        mRootView.showMessage(data.getMessage());
                    }
                }, throwable -> {
                    // The view is told first so it can reset its state before the error handler
                    // reports the throwable.
                    mRootView.onServerError();
                    mErrorHandler.handleError(throwable);
                }));
    }

    /**
     * 查询交易历史记录
     *
     * @param pageIndex
     */
    public void queryTransactionList(int pageIndex) {
        // The page size comes from the view, so the view decides how many rows one page holds.
        // Unlike today's count, this query also sends the stored token.
        final int pageSize = mRootView.getPageSize();
        final String merchantNumber = MerchantDataUtils.readMerchantNumber();
        final String token = MerchantDataUtils.readToken();

        addDispose(mModel.queryTransactionList(merchantNumber, token, pageIndex, pageSize)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(data -> {
                    if (data.isSuccess() && data.hasData()) {
                        // pageIndex is captured by the lambda, so even a late reply is delivered
                        // with the page index it was requested for.
                        mRootView.showData(pageIndex, data.getData());
                    } else if (data.getStatus() == 2000) {
                        mRootView.showMessageAndJumpMerchantLogin(data.getMessage());
                    } else {
                        mRootView.onServerError();
                        mRootView.showMessage(data.getMessage());
                    }
                }, throwable -> {
                    mRootView.onServerError();
                    mErrorHandler.handleError(throwable);
                }));
    }
}
