/*
 * Activity-scoped model for applying for a card and paying its cost; it extends BaseAdModel and
 * passes the repository manager up through the constructor. Each of its three request methods
 * obtains HomeService from the repository manager, turns a parameter object into a request body
 * with RequestServiceImpl and returns the service's Observable. The three requests are the cost
 * lookup by card type, the recharge amount list, and payment of the application cost. Gson and
 * Application are field-injected.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyCardRechargeContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.ApplyCardCostResponse;
import com.talvatro.tft.mvp.model.entity.ApplyCardParams;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PhoneRechargeAmountParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ApplyCardRechargeModel extends BaseAdModel implements ApplyCardRechargeContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ApplyCardRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Unlike the other models here, this one clears its fields before super.onDestroy() runs.
        this.mGson = null;
        this.mApplication = null;
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson<ApplyCardCostResponse>> getApplyCardCost(int cardType) {
        Map<String, Object> params = new HashMap<>();
        // The int is boxed into the map; for example, cardType 2 gives a map holding the single
        // entry cardType to 2.
        params.put("cardType", cardType);
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .openCardCostQuery(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<List<PhoneRechargeBean>>> getRechargeAmountList() {
        // The amount-list request always sends a PhoneRechargeAmountParams built with the fixed
        // value 5.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getRechargeAmountList(RequestServiceImpl.getInstance().getRequestBody(new PhoneRechargeAmountParams(5)));
    }

    @Override
    public Observable<BaseJson<PayApplyCardResponse>> payApplyCardCost(ApplyCardParams params) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .payApplyCardCost(RequestServiceImpl.getInstance().getRequestBody(params));
    }
}
