/*
 * Activity-scoped model that reads elderly and student card records from the remote card service.
 * Each query obtains TftCardService from the repository manager and returns its Observable
 * unchanged, so subscription, threading and error handling stay with the caller. The injected Gson
 * and Application are released in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceBasicContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CardServiceBasicModel extends BaseModel implements CardServiceBasicContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceBasicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取老年卡信息
     */
    @Override
    public Observable<BaseJson<ElderlyCard>> elderlyCardInfo() {
        // The service is fetched from the repository manager on every call and not stored in a
        // field, so the model holds no reference to it between calls. The method takes no
        // arguments, so it has nothing to choose the record by.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).elderlyCardInfo();
    }

    /**
     * 获取学生卡信息
     */
    @Override
    public Observable<BaseJson<StudentCard>> studentCardInfo() {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardInfo();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After this method, mGson and mApplication are null and
        // must not be used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
