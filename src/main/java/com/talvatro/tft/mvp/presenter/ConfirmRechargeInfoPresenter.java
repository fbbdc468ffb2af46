/*
 * Sends an order query built from card data, amount and two card-count lists to the model, then
 * routes the reply to the view. A successful BaseJson passes its QueryOrderResp to querySuccess,
 * and any other reply shows the server message. The presenter keeps no state between calls, and
 * its injected services are dropped in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ConfirmRechargeInfoContract;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConfirmRechargeInfoPresenter extends BasePresenter<ConfirmRechargeInfoContract.Model, ConfirmRechargeInfoContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ConfirmRechargeInfoPresenter(ConfirmRechargeInfoContract.Model model, ConfirmRechargeInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void queryOrder(int cardType,String orderId,int machineNo,int tranAmt, String tranId,String cardNo,List<CardCountInfo> cardCountsInfo,List<CardCountInfo> cardCountsInfoB,String accNo){
        // All nine arguments reach the model unchanged, including both card-count lists. Request
        // failures go to ErrorHandleSubscriber and mErrorHandler, since onError is not overridden
        // here.
        mModel.queryOrder(cardType, orderId, machineNo, tranAmt, tranId, cardNo, cardCountsInfo, cardCountsInfoB,accNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryOrderResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryOrderResp> queryOrderRespBaseJson) {
                        if (queryOrderRespBaseJson.isSuccess()){
                            mRootView.querySuccess(queryOrderRespBaseJson.getData());
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null to showMessage.
                            mRootView.showMessage(""+queryOrderRespBaseJson.getMessage());
                        }
                    }
                });

    }
}
