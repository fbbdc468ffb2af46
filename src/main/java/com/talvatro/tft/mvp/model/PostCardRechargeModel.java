/*
 * Queries card information for a card number through the card-recharge API. It wraps a CardInfoReq
 * in a RequestBody from the RequestServiceImpl singleton and returns the service's Observable.
 * Gson and Application arrive by field injection after construction and are cleared on destroy,
 * and the query method does not read them.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PostCardRechargeContract;
import com.talvatro.tft.mvp.model.api.service.CardRechargeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.CardInfoReq;
import com.talvatro.tft.mvp.model.entity.CardInfoResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PostCardRechargeModel extends BaseModel implements PostCardRechargeContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PostCardRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<CardInfoResp>> queryCountCardInfo(String cardNumber) {
        // The card number goes into the request as given, with no null or format check in this
        // method.
        return mRepositoryManager.obtainRetrofitService(CardRechargeService.class)
                .queryCountCardInfo(RequestServiceImpl.getInstance().getRequestBody(new CardInfoReq(cardNumber)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
