/*
 * Gives the student time recharge screen three remote queries, each returning an Observable of a
 * BaseJson wrapper. queryOrder builds a QueryOrderReq and sends it to CardRechargeService through
 * RequestServiceImpl's request body. queryTimeCost and queryStuRemainingTimes build parameter
 * objects and pass them straight to TftCardService. Each service is fetched from the repository
 * manager held by the base class, while mGson and mApplication are set by field injection and
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.StudentTimeRechargeContract;
import com.talvatro.tft.mvp.model.api.service.CardRechargeService;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderReq;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.StuRemainingTimesData;
import com.talvatro.tft.mvp.model.entity.TimeCostInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.QueryStuFullAmountParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryStuRemainingTimesParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StudentTimeRechargeModel extends BaseAdModel implements StudentTimeRechargeContract.Model {
    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Inject
    public StudentTimeRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this runs, both injected fields are null, so no query or other use of the model
        // should follow.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override // com.talvatro.tft.mvp.contract.StudentTimeRechargeContract.Model
    public Observable<BaseJson<QueryOrderResp>> queryOrder(int out, String imei, int page, int modelType, String payType, String orderStatus, List<CardCountInfo> canRefundMoneyList, List<CardCountInfo> cardIds, String orderNo, String strTimesStartTime, String strTimesEndTime, String strTimesOrderNo) {
        // The twelve arguments map in order onto QueryOrderReq, which here also takes the three
        // strTimes strings after orderNo. A caller that swaps two strings of the same type gets no
        // compile error.
        return this.mRepositoryManager.obtainRetrofitService(CardRechargeService.class).queryOrder(RequestServiceImpl.getInstance().getRequestBody(new QueryOrderReq(out, imei, page, modelType, payType, orderStatus, canRefundMoneyList, cardIds, orderNo, strTimesStartTime, strTimesEndTime, strTimesOrderNo)));
    }

    @Override // com.talvatro.tft.mvp.contract.StudentTimeRechargeContract.Model
    public Observable<BaseJson<TimeCostInfo>> queryTimeCost(int id) {
        // The id is wrapped in QueryStuFullAmountParams and handed to the service's
        // queryStuFullAmount, without the RequestServiceImpl wrapping that queryOrder uses.
        return this.mRepositoryManager.obtainRetrofitService(TftCardService.class).queryStuFullAmount(new QueryStuFullAmountParams(id));
    }

    @Override // com.talvatro.tft.mvp.contract.StudentTimeRechargeContract.Model
    public Observable<BaseJson<StuRemainingTimesData>> queryStuRemainingTimes(String imei, String pageSize) {
        // imei and pageSize both travel as strings in QueryStuRemainingTimesParams, again passed
        // directly rather than through RequestServiceImpl.
        return this.mRepositoryManager.obtainRetrofitService(TftCardService.class).queryStuRemainingTimes(new QueryStuRemainingTimesParams(imei, pageSize));
    }
}
