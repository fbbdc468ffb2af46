/*
 * Revokes a connected application's authorization for a user by delegating to the field-injected
 * ConnectService, rather than to a Retrofit service from the repository manager. onDestroy clears
 * only Gson and Application, so mConnectService stays set after teardown.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.talvatro.tft.mvp.contract.AuthorizationDetailContract;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AuthorizationDetailModel extends BaseModel implements AuthorizationDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;
    @Inject
    public ConnectService mConnectService;

    @Inject
    public AuthorizationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ConnectResp<Void>> userAuthDelete(String userId,String appId) {
        // mConnectService is filled by field injection, so this must not be called before the
        // injector has run; the returned Observable comes straight from the service.
        return mConnectService.userAuthDelete(userId,appId);
    }
}
