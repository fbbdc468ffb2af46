/*
 * Loads two things for the railway pre-deduction record detail screen: the record itself and a
 * trade description text. The description is fetched once and kept in the presenter. Later calls
 * hand back the stored text without a request. The detail call sorts network failures into
 * no-internet and server-error states, while description failures just show the server message.
 * onDestroy drops the injected references after the base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.RailwayPrepareDeductionDetailContract;
import com.talvatro.tft.mvp.model.entity.RailwayPrepareDeductionDetail;
import com.talvatro.tft.mvp.model.entity.TradeDesc;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 预铁交易详情页面 Presenter
 */
@ActivityScope
public class RailwayPrepareDeductionDetailPresenter extends BasePresenter<RailwayPrepareDeductionDetailContract.Model, RailwayPrepareDeductionDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * A null value means no description has been stored yet, and any non-null text ends all later
     * description requests for the life of this presenter.
     */
    private String desc = null;

    @Inject
    public RailwayPrepareDeductionDetailPresenter(RailwayPrepareDeductionDetailContract.Model model, RailwayPrepareDeductionDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取交易描述，获取成功后缓存
     */
    public void getDealingDesc(String payMerType, String payType) {
        // The stored text is not tied to the arguments. After the first success, every call
        // returns it whatever payMerType and payType are passed.
        if (desc != null) {
            mRootView.getDescSuccess(desc);
        } else {
            mModel.getTradeDesc(payMerType, payType)
                    .compose(RxUtils.applySchedulers(mRootView, true))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<TradeDesc>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<TradeDesc> json) {
                            if (json.isSuccess()) {
                                // If the server returns a null description, desc stays null and
                                // the next call asks the server again.
                                desc = json.getData().getDetailsDescription();
                                mRootView.getDescSuccess(json.getData().getDetailsDescription());
                            } else {
                                mRootView.showMessage(json.getMessage());
                            }
                        }
                    });
        }

    }

    /**
     * 获取详情
     */
    public void getRailwayPrepareDeductionDetail(String recordNo, int recordClass) {
        // The record number and record class are passed to the model unchanged.
        mModel.getRailwayPrepareDeductionDetail(recordNo, recordClass)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RailwayPrepareDeductionDetail>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Client-side network failures show the no-internet state, server-side
                        // failures show the server-error state, and other errors go to the shared
                        // handler.
                        if (NetUtils.isClientNetException(e)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(e)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<RailwayPrepareDeductionDetail> json) {
                        // A success reply without data is shown as a server error, the same as a
                        // failed reply.
                        if (json.isSuccess() && json.hasData()) {
                            mRootView.getDetailSuccess(json.getData());
                        } else {
                            mRootView.onServerError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared only after the base class has finished its teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
