/*
 * Fetches a page of business entries for the consumption-code merchant list by handing
 * caller-built V2BusinessListParams directly to DcepQrcodeService.queryBusinessListV2. The params
 * are sent as given, with no RequestServiceImpl wrapper, so the caller must already have set any
 * paging or filter fields. Gson and Application are field-injected after construction, unused by
 * the query, and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConsumptionCodeMerchantListContract;
import com.talvatro.tft.mvp.model.api.service.DcepQrcodeService;
import com.talvatro.tft.mvp.model.entity.BusinessInfo;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.V2BusinessListParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 消费码 - 服务商列表页面 Model
 *
 */
@ActivityScope
public class ConsumptionCodeMerchantListModel extends BaseModel implements ConsumptionCodeMerchantListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ConsumptionCodeMerchantListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult<BasePage<BusinessInfo>>> queryBusinessList(V2BusinessListParams params) {
        // The service proxy is fetched per call, and the Observable is returned without
        // subscribing, so nothing is sent until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class)
                .queryBusinessListV2(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
