/*
 * Supplies the order query for the student recharge payment screen. queryOrder packs its nine
 * arguments into a QueryOrderReq, RequestServiceImpl turns that into a request body, and
 * CardRechargeService, obtained from the repository manager, sends it. The Gson and Application
 * fields are set by field injection after construction and are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.StudentRechargePayActivityContract;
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
public class StudentRechargePayActivityModel extends BaseModel implements StudentRechargePayActivityContract.Model {
    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Inject
    public StudentRechargePayActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both injected fields are null, so this model must not be used again.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override // com.talvatro.tft.mvp.contract.StudentRechargePayActivityContract.Model
    public Observable<BaseJson<QueryOrderResp>> queryOrder(int out, String imei, int page, int modelType, String queryType, String pageSize, List<CardCountInfo> canRefundMoneyList, List<CardCountInfo> cardIds, String orderNo) {
        // Arguments go into QueryOrderReq in the order they are received, so callers must match by
        // position, not by name. Retrofit's RxJava adapter sends nothing until the returned
        // Observable is subscribed.
        return this.mRepositoryManager.obtainRetrofitService(CardRechargeService.class).queryOrder(RequestServiceImpl.getInstance().getRequestBody(new QueryOrderReq(out, imei, page, modelType, queryType, pageSize, canRefundMoneyList, cardIds, orderNo)));
    }
}
