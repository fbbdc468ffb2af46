/*
 * Model for the open-lines screen that fetches a list of OpenLines from the traffic QR service.
 * getOpenLines builds its body from a fresh OpenLinesParams on each call, so the request carries
 * no caller input. The Gson and Application fields are injected after construction and cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.OpenLinesContract;
import com.talvatro.tft.mvp.model.api.service.TrafficQRService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.OpenLinesParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OpenLinesModel extends BaseModel implements OpenLinesContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public OpenLinesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<OpenLines>>> getOpenLines() {
        // Returns the service Observable directly; errors and the BaseJson envelope are not
        // handled here and are left to whoever subscribes.
        return mRepositoryManager
                .obtainRetrofitService(TrafficQRService.class)
                .getOpenLines(RequestServiceImpl.getInstance().getRequestBody(new OpenLinesParams()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
