/*
 * Sends two network requests for the main "more" screen and returns each as an Observable. One
 * fetches a system configuration entry by id, and the other asks whether a car is bound. Both get
 * a Retrofit service through the repository manager inherited from BaseModel and build their body
 * with RequestServiceImpl.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MainMoreContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.ParkingService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.SystemConfig;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainMoreModel extends BaseModel implements MainMoreContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MainMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so a destroyed model holds no Gson or Application.
        // Anything that reads these fields afterwards sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<SystemConfig>> getSystemParam(String confId) {
        // confId is the only key sent. A null confId is still put, since HashMap accepts null
        // values.
        Map<String, String> params = new HashMap<>();
        params.put("confId", confId);
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSystemParam(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<MyCarInfo>> isBindCar() {
        // No parameters are supplied here: getRequestBody receives null, not an empty map.
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).isBindCar(RequestServiceImpl.getInstance().getRequestBody(null));
    }
}
