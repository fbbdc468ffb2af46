/*
 * Backs the delete-card contract with two network calls. checkLoginPwd wraps the entered password
 * in a one-entry map and posts it to the home service's password check. uploadCardBalance forwards
 * a ready-built params object to the card service. Both turn their input into a request body
 * through the RequestServiceImpl singleton and return the observable unsubscribed. Gson and
 * Application are injected after construction and nulled in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DeleteCardContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.UploadCardBalanceParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DeleteCardModel extends BaseModel implements DeleteCardContract.Model {
    @Inject
    public DeleteCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> checkLoginPwd(String password) {


        // A new map is built on each call, so nothing carries over between checks.
        Map<String, Object> params = new HashMap<>();
        // The password goes into the body under the key "password".
        params.put("password", password);

        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .checkDeleteCardUserpasswd(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson> uploadCardBalance(UploadCardBalanceParams params) {
        // The params object is passed straight to getRequestBody, with no changes or checks made
        // here.
        return mRepositoryManager
                .obtainRetrofitService(TftCardService.class)
                .uploadCardBalance(RequestServiceImpl.getInstance().getRequestBody(params));
    }
}
