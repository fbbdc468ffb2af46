/*
 * Fetches one deal's detail from the server for an activity-scoped screen. getDealingDetail packs
 * its two arguments into a map, turns the map into a RequestBody through the RequestServiceImpl
 * singleton, and hands it to requestMyDealDetails on the PersonalService Retrofit interface taken
 * from the repository manager. The Gson and Application fields are filled only after construction
 * and are cleared again in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.WalletConsumptionTradeDetailContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WalletConsumptionTradeDetailModel extends BaseModel implements WalletConsumptionTradeDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WalletConsumptionTradeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<Dealing>> getDealingDetail(String onLineTN, int orderType) {
        // A fresh map is built on every call, so two calls never share parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("onLineTN", onLineTN);
        // orderType is autoboxed to Integer, so the map holds a number rather than a string.
        params.put("orderType", orderType);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return super.mRepositoryManager.obtainRetrofitService(PersonalService.class).requestMyDealDetails(requestBody);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown, so any use of mGson or mApplication
        // after onDestroy sees null.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
