/*
 * Turns the nine values of a recharge order into a QueryOrderReq, wraps it with
 * RequestServiceImpl's getRequestBody, and sends it through CardRechargeService.queryOrder. The
 * resulting Observable is returned to the caller to subscribe to. Gson and Application are
 * injected into fields after construction and nulled in onDestroy, and the order query uses
 * neither of them.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConfirmRechargeInfoContract;
import com.talvatro.tft.mvp.model.api.service.CardRechargeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderReq;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConfirmRechargeInfoModel extends BaseModel
        implements ConfirmRechargeInfoContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ConfirmRechargeInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<QueryOrderResp>> queryOrder(int  merchantId, String merchantName, int  cardTypeId, int  cardNumber, String  rechargeAmount, String  expectAmount, List<CardCountInfo>  rechargeCards, List<CardCountInfo>  rechargeToggleCards, String  payAmount) {

        // The values must line up with QueryOrderReq's constructor by position. Three ints, four
        // Strings and two CardCountInfo lists share types, so a reordering would compile but would
        // send merchantId as cardTypeId, for example.
        QueryOrderReq queryOrderReq = new QueryOrderReq(  merchantId,  merchantName,  cardTypeId,  cardNumber,  rechargeAmount,  expectAmount, rechargeCards, rechargeToggleCards,  payAmount);
        // A service proxy is requested from the repository manager on every call rather than held
        // in a field.
        return mRepositoryManager.obtainRetrofitService(CardRechargeService.class)
                .queryOrder(RequestServiceImpl.getInstance().getRequestBody(queryOrderReq));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
