/*
 * Sends the request for receiving a discount card. The caller's DcReceiveActCardParams object goes
 * straight to DiscountCardService.receiveActCard, and the service's Observable is returned
 * unchanged. Unlike several sibling models, this one does not convert the params through
 * RequestServiceImpl.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DiscountCardCommodityContract;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DcReceiveActCardParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DiscountCardCommodityModel extends BaseModel implements DiscountCardCommodityContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DiscountCardCommodityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<DcReceiveCard>> receiveDiscountCard(DcReceiveActCardParams params) {
        // The caller's params object is passed on as is, so any field the caller leaves unset is
        // sent unset.
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).receiveActCard(params);
    }

    /**
     * The fields are cleared after the base cleanup, so no method may use mGson or mApplication
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
