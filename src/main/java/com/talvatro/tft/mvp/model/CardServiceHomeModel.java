/*
 * Activity-scoped model built on BaseAdModel instead of BaseModel. It adds one remote query, the
 * service's hasNotReadApplyProgress, and passes that query's Integer payload through unchanged as
 * an Observable. The Gson and Application fields are injected after construction and cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceHomeContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CardServiceHomeModel extends BaseAdModel implements CardServiceHomeContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceHomeModel(IRepositoryManager repositoryManager) {
        // mRepositoryManager, used below, is inherited through this call, so the manager passed in
        // must not be null or the query fails.
        super(repositoryManager);
    }

    /**
     * 获取申请进度 （是否有新增）
     */
    @Override
    public Observable<BaseJson<Integer>> hasNotReadApplyProgress() {
        // The service instance is obtained per call, and the Observable is returned without
        // subscribing or scheduling.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).hasNotReadApplyProgress();
    }

    @Override
    public void onDestroy() {
        // Runs BaseAdModel's teardown before dropping this class's own injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
