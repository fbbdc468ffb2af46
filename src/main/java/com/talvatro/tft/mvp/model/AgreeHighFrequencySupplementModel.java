/*
 * Activity-scoped model that sends the high-frequency supplement trip request.
 * tripHighFrequencySupplement() obtains TrafficQRJourneyService from the repository manager held
 * by BaseModel, builds a request body through RequestServiceImpl and returns the resulting
 * Observable. Gson and Application are field-injected after construction and released in
 * onDestroy().
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AgreeHighFrequencySupplementContract;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AgreeHighFrequencySupplementModel extends BaseModel implements AgreeHighFrequencySupplementContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AgreeHighFrequencySupplementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after super.onDestroy() has run.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Object>> tripHighFrequencySupplement() {
        // No call-specific parameter object is passed; getRequestBody receives null here.
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .tripHighFrequencySupplement(RequestServiceImpl.getInstance().getRequestBody(null));
    }

}
