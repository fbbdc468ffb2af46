/*
 * Builds two lookups for a railway prepare-deduction record, both keyed by an online transaction
 * number and an order type. One lookup returns the record's detail and the other its trade
 * description. Each method puts its two values into a HashMap, wraps the map through the
 * RequestServiceImpl singleton and calls PersonalService. The Observable it returns sends the
 * request only when it is subscribed. Gson and Application are field-injected after construction
 * and set to null in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RailwayPrepareDeductionDetailContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.RailwayPrepareDeductionDetail;
import com.talvatro.tft.mvp.model.entity.TradeDesc;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance is shared within a single activity's component.
 */
@ActivityScope
public class RailwayPrepareDeductionDetailModel extends BaseModel implements RailwayPrepareDeductionDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RailwayPrepareDeductionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<RailwayPrepareDeductionDetail>> getRailwayPrepareDeductionDetail(
            String onLineTN, int orderType) {

        // The key names are sent exactly as written here, so renaming a key changes the request
        // that is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("onLineTN", onLineTN);
        // This puts an Integer into the map, whereas getTradeDesc puts a String under the same
        // key, so the two requests carry orderType as different types.
        params.put("orderType", orderType);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .requestRailwayPrepareDeductionDetail(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<TradeDesc>> getTradeDesc(String tn, String orderType) {
        Map<String, Object> params = new HashMap<>();
        // The tn argument is stored under onLineTN, the same key that
        // getRailwayPrepareDeductionDetail uses for its transaction number.
        params.put("onLineTN", tn);
        params.put("orderType", orderType);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .queryTradeDesc(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
