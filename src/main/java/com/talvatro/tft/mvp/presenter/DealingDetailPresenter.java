/*
 * Drives a trade detail screen. Each public method asks the injected model for an Rx stream,
 * applies RxUtils.applySchedulers with the view, and subscribes with an ErrorHandleSubscriber that
 * turns the BaseJson reply into one view callback. getDealingDesc keeps the first description it
 * receives in a field and answers later calls from that field without a request. getDealingDetail
 * sorts failed requests by network error kind before falling back to the shared RxErrorHandler.
 * The four injected fields are set after construction and cleared again in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.DealingDetailContract;
import com.talvatro.tft.mvp.model.AuditPeriodData;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.TradeDesc;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.QueryAuditPeriodParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DealingDetailPresenter extends BasePresenter<DealingDetailContract.Model, DealingDetailContract.View> {
    
    /**
     * Handed to every subscriber created here; errors that a subscriber does not handle itself end
     * up in this handler.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;


    // Cached trade description; once loaded it is returned without a new request
    private String desc = null;

    @Inject
    public DealingDetailPresenter(DealingDetailContract.Model model, DealingDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns the cached description at once when there is one. Otherwise it requests the
     * description, caches it on a successful reply with data, and shows the server message on any
     * other reply. The cache is not keyed by merchantNo or orderNo, so later calls on the same
     * presenter get the first description whatever their arguments.
     */
    public void getDealingDesc(String merchantNo, String orderNo) {
        if (this.desc != null) {
            mRootView.getDealingDescSuccess(desc);
            return;
        }

        mModel.getTradeDesc(merchantNo, orderNo).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TradeDesc>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TradeDesc> tradeDescBaseJson) {
                        // A reply needs both the success flag and data; a success with no data
                        // goes to showMessage like a failure.
                        if (tradeDescBaseJson.isSuccess() && tradeDescBaseJson.hasData()) {
                            // If getDetailsDescription returns null the cache stays empty, so the
                            // next call asks the server again.
                            desc = tradeDescBaseJson.getData().getDetailsDescription();
                            mRootView.getDealingDescSuccess(tradeDescBaseJson.getData().getDetailsDescription());
                        } else {
                            mRootView.showMessage(tradeDescBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the full record for id and type. Nothing is cached here, so each call makes a new
     * request.
     */
    public void getDealingDetail(String id, int type) {
        mModel.getDealingDetail(id, type).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Dealing>>(mErrorHandler) {

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Client-side network failures get their own view callback. Server-side
                        // ones report failure with an empty message, and anything else goes to the
                        // RxErrorHandler through super.onError.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.getDealingFailed("");
                        } else {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<Dealing> tradeDetailDataObj) {
                        // A failed reply and a reply without data both end in getDealingFailed
                        // with the server message.
                        if (tradeDetailDataObj.isSuccess() && tradeDetailDataObj.hasData()) {
                            mRootView.getDealingSuccess(tradeDetailDataObj.getData());
                        } else {
                            mRootView.getDealingFailed(tradeDetailDataObj.getMessage());
                        }
                    }
                });
    }

    public void queryAuditPeriod(QueryAuditPeriodParams params) {
        mModel.queryAuditPeriod(params)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AuditPeriodData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<AuditPeriodData> baseJson) {
                        // Only the success flag is checked, so getData reaches the view as it is,
                        // possibly null, and a failed reply sends nothing to the view.
                        if (baseJson.isSuccess()) {
                            mRootView.onQueryAuditPeriodSuccess(baseJson.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped. A request
        // started after this would pass a null error handler to its subscriber, so requests belong
        // before onDestroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
