/*
 * Activity-scoped model that asks HomeService for app version information through the repository
 * manager's Retrofit service. Gson and the Application are set by field injection only after the
 * constructor runs, and onDestroy clears them again.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AboutUsContract;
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
public class AboutUsModel extends BaseModel implements AboutUsContract.Model
{

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseJson<AppVersionInfo>> checkVersion()
    {
        // No parameters are sent: null goes to the shared request-body builder. The Observable
        // from HomeService is returned untouched, so subscribing and threading are left to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .checkVersion(
                        RequestServiceImpl.getInstance().getRequestBody(null)
                );
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
