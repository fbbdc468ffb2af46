/*
 * Activity-scoped model that asks the server for route action configuration, keyed by function
 * code. fetchRouteList puts the codes into a FetchRouteConfigParams and turns it into a
 * RequestBody through RequestServiceImpl. It then returns the Observable from a
 * ConfigurationService obtained through the repository manager that the BaseAdModel constructor
 * received.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EntityCardsContract;
import com.talvatro.tft.mvp.model.api.service.ConfigurationService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.FetchRouteConfigParams;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EntityCardsModel extends BaseAdModel implements EntityCardsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public EntityCardsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup the model drops its Gson and Application references. Nothing here
        // injects them again, so they stay null for the rest of the object's life.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<HashMap<String, RouteActionConfigItem>>> fetchRouteList(List<String> functionCodeList) {
        FetchRouteConfigParams fetchRouteConfigParams = new FetchRouteConfigParams();
        fetchRouteConfigParams.setFunctionCodeList(functionCodeList);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(fetchRouteConfigParams);
        // The returned Observable yields a map from string keys to RouteActionConfigItem, wrapped
        // in BaseJson. The request body is built now, at call time, but the Retrofit call only
        // runs when the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(ConfigurationService.class).fetchRouteList(requestBody);
    }
}
