/*
 * Presenter that requests one trade record by card number and record id and reports the outcome to
 * its view. getDealingDetail wraps the model's observable with RxUtils.applySchedulers, passing
 * the root view and true, and subscribes with an ErrorHandleSubscriber built from mErrorHandler,
 * which receives stream errors. The four service fields are set by the members injector after
 * construction and nulled in onDestroy. getDealingDetail therefore needs injection done first and
 * should not run after destroy, when mErrorHandler is null.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.WalletConsumptionTradeDetailContract;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消费交易明细
 *
 */
@ActivityScope
public class WalletConsumptionTradeDetailPresenter extends BasePresenter<WalletConsumptionTradeDetailContract.Model, WalletConsumptionTradeDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public WalletConsumptionTradeDetailPresenter(WalletConsumptionTradeDetailContract.Model model, WalletConsumptionTradeDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询交易详情
     */
    public void getDealingDetail(String cardNo, int dealingId){
        // The cardNo and dealingId are passed to the model unchanged; this method does no
        // validation of them.
        mModel.getDealingDetail(cardNo, dealingId)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Dealing>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Dealing> dealingBaseJson) {
                        // Both checks must pass for the success path. A response with isSuccess()
                        // true but hasData() false goes to getDealingFailed with the server
                        // message, not to getDealingSuccess.
                        if(dealingBaseJson.isSuccess() && dealingBaseJson.hasData()){
                            mRootView.getDealingSuccess(dealingBaseJson.getData());
                        } else {
                            mRootView.getDealingFailed(dealingBaseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy(), so the base teardown runs with the services still
        // set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
