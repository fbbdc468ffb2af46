/*
 * Backs the card review status screen with four network calls. queryAuditPeriod,
 * updateReviewRecord and saveAgainAuditFlag go to TftCardService with the caller's params object
 * unchanged. queryOrder builds a QueryOrderReq and sends it to CardRechargeService as a request
 * body made by RequestServiceImpl. Each request method returns the service's Observable without
 * subscribing, and the class holds no request state, so calls can come in any order. The class is
 * fragment-scoped, and its injected Gson and Application are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardReviewStatusContract;
import com.talvatro.tft.mvp.model.api.service.CardRechargeService;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderReq;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.entity.SaveAgainAuditFlagData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.QueryAuditPeriodParams;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.talvatro.tft.mvp.model.pojo.request.SaveAgainAuditFlagParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CardReviewStatusModel extends BaseModel implements CardReviewStatusContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardReviewStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy() has run, so later reads of these fields see
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AuditPeriodData>> queryAuditPeriod(QueryAuditPeriodParams parame) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).queryAuditPeriod(parame);
    }

    @Override
    public Observable<BaseJson<ReviewRecordData>> updateReviewRecord(ReviewRecordParams parame) {
        // Uses the same auditRecordUpdate endpoint as CardReviewModel.updateReviewRecord, and the
        // params object goes straight to the service.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).auditRecordUpdate(parame);
    }

    @Override
    public Observable<BaseJson<SaveAgainAuditFlagData>> saveAgainAuditFlag(SaveAgainAuditFlagParams parame) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).saveAgainAuditFlag(parame);
    }

    @Override
    public Observable<BaseJson<QueryOrderResp>> queryOrder(int payType,
                                                           String payPwd,
                                                           int startCnt,
                                                           int lastCnt,
                                                           String oRechageAmt,
                                                           String oCardFee,
                                                           List<CardCountInfo> normalCartCnts,
                                                           List<CardCountInfo> otherCartCnts,
                                                           String sportCardId,
                                                           String appId,
                                                           String tenantId,
                                                           String accountId) {
        // Arguments are copied into QueryOrderReq by position, so their order must match its
        // constructor. The order is: pay type and password, the start and last counts, the two
        // amounts as strings, the normal and other card count lists, then the four ids. payPwd
        // goes in as received, with no Md5Util step here.
        QueryOrderReq queryOrderReq = new QueryOrderReq(payType, payPwd, startCnt, lastCnt, oRechageAmt
                , oCardFee, normalCartCnts, otherCartCnts, sportCardId, appId, tenantId, accountId);
        // Unlike the other methods in this class, this one turns its request into a body with
        // RequestServiceImpl and targets CardRechargeService.
        return mRepositoryManager.obtainRetrofitService(CardRechargeService.class).queryOrder(RequestServiceImpl.getInstance()
                .getRequestBody(queryOrderReq));
    }
}
