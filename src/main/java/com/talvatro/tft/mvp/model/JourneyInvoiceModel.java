/*
 * Feeds the trip query screen with two server calls: a paged ride record list for a trade type and
 * a checkHistoryRefund lookup for the same trade type. Unlike the invoice models, it builds
 * request parameters as a string map rather than a parameter object. It turns the map into a body
 * through the RequestServiceImpl singleton and sends it via EInvoiceService. It is fragment
 * scoped, and its Gson and Application fields are injected after construction and cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.JourneyInvoiceContract;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.EInvoiceCheckHistoryRefund;
import com.talvatro.tft.mvp.model.entity.EInvoiceRideRecord;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 行程查询界面Model
 */
@FragmentScope
public class JourneyInvoiceModel extends BaseModel implements JourneyInvoiceContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public JourneyInvoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<EInvoiceRideRecord>>> myRouteList(String tradeType, int page, int count) {
        // All values travel as strings: page 2 with count 20 yields the keys tradeType, page and
        // count holding the trade type, "2" and "20". A null tradeType is kept as a null map
        // value.
        Map<String, String> params = new HashMap<>();
        params.put("tradeType", tradeType);
        params.put("page", String.valueOf(page));
        params.put("count", String.valueOf(count));
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class)
                .myRouteList(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<EInvoiceCheckHistoryRefund>> checkHistoryRefund(String tradeType) {
        Map<String, String> params = new HashMap<>();
        params.put("tradeType", tradeType);
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class)
                .checkHistoryRefund(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
