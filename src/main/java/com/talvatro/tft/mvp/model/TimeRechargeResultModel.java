/*
 * Sends updates to review records for the time-recharge result screen through the card service.
 * Both methods pass the caller's ReviewRecordParams straight to the service without wrapping, and
 * differ only in the endpoint: one for ordinary records, one for the student variant. onDestroy
 * clears the injected fields.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TimeRechargeResultContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model 层
 */
@ActivityScope
public class TimeRechargeResultModel extends BaseAdModel implements TimeRechargeResultContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TimeRechargeResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fields are nulled after the superclass cleanup; later calls must not rely on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the caller's parameters unchanged to the general audit-record update.
     */
    @Override
    public Observable<BaseJson<ReviewRecordData>> updateReviewRecord(ReviewRecordParams reviewRecordParams) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class)
                .auditRecordUpdate(reviewRecordParams);
    }

    /**
     * Same parameter type as updateReviewRecord, but sent to the student audit-record endpoint, so
     * callers pick the path by which method they call.
     */
    @Override
    public Observable<BaseJson<ReviewRecordData>> updateStuReviewRecord(ReviewRecordParams reviewRecordParams) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class)
                .auditStuRecordUpdate(reviewRecordParams);
    }
}
