/*
 * Activity-scoped model that binds a car through ParkingService. It packs the caller's six strings
 * into BindCarParams after a leading empty string, and converts them into a request body through
 * the RequestServiceImpl singleton. Gson and Application are injected after construction and
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.BindCarContract;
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
public class BindCarModel extends BaseModel implements BindCarContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BindCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<String>> bindCar(String carNumber, String mobile, String channelCode, String carNumberType, String bindType, String authSign) {
        // The first constructor slot gets an empty string, and the six arguments fill slots two to
        // seven in call order. So carNumber lands in slot two and authSign in slot seven.
        BindCarParams params = new BindCarParams("", carNumber, mobile, channelCode, carNumberType, bindType, authSign);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class)
                .bindCar(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither cleared field is read by bindCar, so the request path does not depend on them.
        mGson = null;
        mApplication = null;
    }
}
