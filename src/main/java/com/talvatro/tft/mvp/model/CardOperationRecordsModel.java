/*
 * Fetches one page of card operation records from TftCardService, using a params object that holds
 * only the page start and page limit. Unlike CardModel, it does not wrap the params with
 * RequestServiceImpl; the object goes to the service directly. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardOperationRecordsContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.CardOperationRecords;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardOperationRecordsParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CardOperationRecordsModel extends BaseModel implements CardOperationRecordsContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardOperationRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled only after super.onDestroy() has run, and any use of mGson or
        // mApplication after destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<BasePage<CardOperationRecords>>> queryCardOperationRecords(int pageStart, int pageLimit) {
        QueryCardOperationRecordsParams params = new QueryCardOperationRecordsParams();
        params.setPageStart(pageStart);
        params.setPageLimit(pageLimit);
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).queryCardOperationRecords(params);
    }
}
