/*
 * Sends an updated review record from the card-photo step of the time-recharge flow to the card
 * service's audit-record endpoint, passing the caller's parameters unchanged. Unlike the result
 * model it extends the base model directly, and onDestroy clears its injected Gson and
 * Application.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TimeRechargeTakeCardPhotoContract;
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
public class TimeRechargeTakeCardPhotoModel extends BaseModel implements TimeRechargeTakeCardPhotoContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TimeRechargeTakeCardPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the superclass cleanup, so they are null afterward.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Same endpoint and parameter handling as the general update in the result model; the object
     * is sent without going through getRequestBody.
     */
    @Override
    public Observable<BaseJson<ReviewRecordData>> updateReviewRecord(ReviewRecordParams reviewRecordParams) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).auditRecordUpdate(reviewRecordParams);
    }
}
