/*
 * Activity-scoped model that sends edited car details to ParkingService. It packs seven strings
 * into BindCarParams and converts them into a request body through the RequestServiceImpl
 * singleton. It uses the same bindCar endpoint as BindCarModel. Gson and Application are injected
 * after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.BindCarDetailContract;
import com.talvatro.tft.mvp.model.api.service.ParkingService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.BindCarParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindCarDetailModel extends BaseModel implements BindCarDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BindCarDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<String>> modifyCarInfo(String provinceShortName, String carNumber, String addTime, String bindId, String carChannelName, String bindCarMobile, String authSign) {
        // The seven arguments go into BindCarParams in the same order they arrive, from
        // provinceShortName first to authSign last.
        BindCarParams params = new BindCarParams(provinceShortName, carNumber, addTime, bindId, carChannelName, bindCarMobile, authSign);
        // Edits go through ParkingService.bindCar, the same call BindCarModel uses to add a car.
        return mRepositoryManager.obtainRetrofitService(ParkingService.class)
                .bindCar(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither cleared field is read by modifyCarInfo, so the request path does not depend on
        // them.
        mGson = null;
        mApplication = null;
    }
}
