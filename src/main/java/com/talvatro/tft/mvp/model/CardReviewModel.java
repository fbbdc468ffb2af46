/*
 * Sends audit records to TftCardService through four pass-through methods. Each hands the caller's
 * ReviewRecordParams to the matching endpoint and returns its Observable unchanged. Save and
 * update are separate calls, and each has a separate student variant, so the caller picks both the
 * operation and the record kind. Gson and Application are field-injected and dropped in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardReviewContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CardReviewModel extends BaseModel implements CardReviewContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;
    @Inject
    public CardReviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ReviewRecordData>> uploadReviewRecord(ReviewRecordParams parame) {
        // upload maps to the save endpoint and update to the update endpoint. The params object is
        // sent as given, not wrapped by RequestServiceImpl.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).auditRecordSave(parame);
    }

    @Override
    public Observable<BaseJson<ReviewRecordData>> updateReviewRecord(ReviewRecordParams parame) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).auditRecordUpdate(parame);
    }

    @Override
    public Observable<BaseJson<ReviewRecordData>> updateStuReviewRecord(ReviewRecordParams parame) {
        // The student variants keep the same pairing: updateStu goes to auditStuRecordUpdate and
        // uploadStu to auditStuRecordSave.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).auditStuRecordUpdate(parame);
    }

    @Override
    public Observable<BaseJson<ReviewRecordData>> uploadStuReviewRecord(ReviewRecordParams parame) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).auditStuRecordSave(parame);
    }
}
