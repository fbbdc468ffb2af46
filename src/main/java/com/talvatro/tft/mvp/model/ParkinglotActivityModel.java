/*
 * Model for the parking lot screen that looks up parks by name, city and area codes, one page at a
 * time. getParksFromNet puts all five string arguments into a ParkParams, turns that into a
 * request body and calls the park service's getParks. The injected Gson and Application are
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ParkinglotActivityContract;
import com.talvatro.tft.mvp.model.api.service.ParkService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.ParkInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ParkParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ParkinglotActivityModel extends BaseModel implements ParkinglotActivityContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ParkinglotActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<ParkInfo>>> getParksFromNet(String parkName, String cityCode, String areaCode, String beginIndex, String pageSize) {
        // beginIndex and pageSize arrive as strings and are forwarded as they are, with no parsing
        // or range check here.
        return mRepositoryManager.
                obtainRetrofitService(ParkService.class)
                .getParks(RequestServiceImpl.getInstance().getRequestBody(new ParkParams(parkName, cityCode, areaCode, beginIndex, pageSize)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
