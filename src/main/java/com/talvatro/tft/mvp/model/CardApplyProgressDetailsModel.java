/*
 * Activity-scoped model that turns progress-detail and card-info lookups into Retrofit Observables
 * from the repository manager's TftCardService. The detail query wraps the order number in a
 * request params object. The card-info query passes the order number directly and picks the
 * endpoint by card service type. Gson and Application are field-injected and cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.contract.CardApplyProgressDetailsContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.CardApplyProgressDetails;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardProgressParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CardApplyProgressDetailsModel extends BaseModel implements CardApplyProgressDetailsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardApplyProgressDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<BasePage<CardApplyProgressDetails>>> queryProgressDetails(String orderNo) {
        //发起请求
        QueryCardProgressParams params = new QueryCardProgressParams();
        params.setOrderNo(orderNo);
        // The request is only built here; nothing is sent until a caller subscribes to the
        // returned Observable.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).queryProgressDetails(params);
    }

    @Override
    public Observable<? extends BaseJson<? extends ElderlyCard>> queryCardInfo(CardServiceType cardServiceType, String orderNo) {
        // Only OLD_CARD selects the elderly-card endpoint; any other value, null included, falls
        // through to the student-card endpoint.
        if (cardServiceType == CardServiceType.OLD_CARD) {
            return mRepositoryManager.obtainRetrofitService(TftCardService.class).elderlyCardInfo(orderNo);
        } else {
            return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardInfo(orderNo);
        }
    }
}
