/*
 * Looks up card details and checks whether a card may be related, calling TftCardService with only
 * the card number in both cases. Each method returns the service's Observable untouched. The
 * validation result is a raw BaseJson with no typed payload. The injected Gson and Application are
 * dropped in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceAddRelateCardContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CardServiceAddRelateCardModel extends BaseModel implements CardServiceAddRelateCardContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;
    @Inject
    public CardServiceAddRelateCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CardBasicInfo>> queryCardInfo(String cardNo) {
        // The card number is passed straight to the service, with no params object and no
        // request-body wrapping.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).queryCardBasicInfo(cardNo);
    }

    @Override
    public Observable<BaseJson> validateRelate(String cardNo) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).relateValidate(cardNo);
    }
}
