/*
 * Fetches one trade's details for an activity. getDealingDetail and getTradeDesc each put the
 * online transaction number and order type into a two-entry map. They turn that map into a request
 * body through RequestServiceImpl and call PersonalService. queryAuditPeriod instead passes its
 * parameter object straight to TftCardService, with no request-body step. The injected Gson and
 * Application fields are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DealingDetailContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.TradeDesc;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.QueryAuditPeriodParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DealingDetailModel extends BaseModel implements DealingDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DealingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<Dealing>> getDealingDetail(String onLineTN, int orderType) {
        // Uses a raw HashMap, so the int orderType goes in as an Integer next to the String
        // transaction number, and neither the keys nor the value types are checked.
        Map map = new HashMap();
        map.put("onLineTN",onLineTN);
        map.put("orderType",orderType);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .requestMyDealDetails(RequestServiceImpl.getInstance().getRequestBody(map));
    }


    @Override
    public Observable<BaseJson<TradeDesc>> getTradeDesc(String onLineTN,String orderType) {
        Map map = new HashMap();
        map.put("onLineTN",onLineTN);
        map.put("orderType",orderType);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .queryTradeDesc(RequestServiceImpl.getInstance().getRequestBody(map));
    }

    /**
     * Drops the injected references at teardown; none of the three requests read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AuditPeriodData>> queryAuditPeriod(QueryAuditPeriodParams queryAuditPeriodParams) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class)
                .queryAuditPeriod(queryAuditPeriodParams);
    }
}
