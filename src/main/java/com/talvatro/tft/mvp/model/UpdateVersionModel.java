/*
 * Model behind the update version contract that asks the home service for the current app version
 * info. It also holds a Gson and an Application, which are field-injected after construction and
 * released in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.UpdateVersionContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UpdateVersionModel extends BaseModel implements UpdateVersionContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public UpdateVersionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The superclass teardown runs first and the references are cleared after it; from then on
        // both fields are null, so nothing should read them once the model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AppVersionInfo>> checkVersion() {
        // Passes null as the data of the RequestServiceImpl envelope because the version check
        // takes no arguments.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).checkVersion(RequestServiceImpl.getInstance().getRequestBody(null));
    }
}
