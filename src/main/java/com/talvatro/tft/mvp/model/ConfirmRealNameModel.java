/*
 * Builds the request bodies for two real-name calls and sends them through the PersonalService
 * Retrofit interface, which it fetches from the repository manager on each call. It returns each
 * Observable without subscribing, so the caller chooses threads and when the request runs.
 * getappstr puts the single authChannel value into a map, and getAppResult packs seven strings
 * into a RealNameResultParams. Both bodies then go through the RequestServiceImpl singleton's
 * getRequestBody. Gson and Application are injected into fields after construction and cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConfirmRealNameContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AuthResultInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.RealNameResultParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ConfirmRealNameModel extends BaseModel implements ConfirmRealNameContract.Model {
    /**
     * Set by the members injector only after the constructor returns, so it is still null inside
     * the constructor.
     */
    @Inject
    public Gson           mGson;
    @Inject
    public Application    mApplication;

    @Inject
    public ConfirmRealNameModel(IRepositoryManager repositoryManager) {
        // Hands the manager to BaseModel; both request methods read it back through the inherited
        // mRepositoryManager field.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> getappstr(String authChannel) {

        // The value goes under the key "authChannel". A null authChannel is still stored, because
        // HashMap allows null values.
        Map<String, String> map = new HashMap<>();
        map.put("authChannel", authChannel);
        return mRepositoryManager
                .obtainRetrofitService(PersonalService.class)
                .getAppStr(RequestServiceImpl.getInstance().getRequestBody(map));
    }

    @Override
    public Observable<BaseJson<AuthResultInfo>> getAppResult(String userId,
                                                             String acctName,String appId,String authChannel,
                                                             String authResult, String authTime, String signature) {

        // Seven String arguments are passed by position, so putting two of them in the wrong order
        // would still compile but would send values under the wrong fields.
        RealNameResultParams params = new RealNameResultParams(userId,acctName,appId,authChannel,authResult,authTime,signature);
        return mRepositoryManager
                .obtainRetrofitService(PersonalService.class)
                .getAppResult(RequestServiceImpl.getInstance().getRequestBody(params));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither request method reads mGson or mApplication, so nulling them does not change what
        // those methods send.
        this.mGson = null;
        this.mApplication = null;
    }
}
