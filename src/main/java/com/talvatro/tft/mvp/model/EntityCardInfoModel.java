/*
 * Serves three lookups. Card basic info and card review status go through TftCardService obtained
 * from the repository manager, and the authorization list goes through the injected
 * ConnectService. Unlike the binding models, the card queries pass their params objects straight
 * to the service instead of turning them into request bodies with RequestServiceImpl. Gson,
 * Application and ConnectService are all field-injected after construction.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.talvatro.tft.mvp.contract.EntityCardInfoContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.model.pojo.request.CardReviewStatus;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardReviewStatusParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EntityCardInfoModel extends BaseModel implements EntityCardInfoContract.Model {

    @Inject
    public Gson mGson;

    @Inject
    public Application mApplication;

    @Inject
    public ConnectService mConnectService;

    @Inject
    public EntityCardInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only mGson and mApplication are cleared here; mConnectService keeps its reference after
        // onDestroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CardBasicInfo>> queryCardInfo(String entityCardNo) {
        // The card number is wrapped in a QueryCardInfoParams and passed as is, with no user ID
        // added.
        return mRepositoryManager
                .obtainRetrofitService(TftCardService.class)
                .queryCardInfo(new QueryCardInfoParams(entityCardNo));
    }

    /**
     * 获取卡片审核状态
     * @param params {@link QueryCardReviewStatusParams}
     */
    @Override
    public Observable<BaseJson<CardReviewStatus>> queryCardReviewStatus(QueryCardReviewStatusParams params) {
        return mRepositoryManager
                .obtainRetrofitService(TftCardService.class)
                .queryAuditResult(params);
    }

    /**
     * 查询用户授权列表
     */
    @Override
    public Observable<ConnectResp<List<ConnectUserAuth>>> userAuthList(String userId) {
        // Bypasses the repository manager; the result is wrapped in ConnectResp rather than
        // BaseJson, so callers handle a different response type.
        return mConnectService.userAuthList(userId);
    }
}
