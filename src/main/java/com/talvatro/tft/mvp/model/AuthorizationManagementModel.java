/*
 * Activity-scoped model that fetches a user's authorization list through ConnectService for the
 * authorization management screen. It is constructed with the repository manager, and its three
 * public fields are set afterwards by the members injector.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.talvatro.tft.mvp.contract.AuthorizationManagementContract;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AuthorizationManagementModel extends BaseModel implements AuthorizationManagementContract.Model {
    /**
     * The fields are set after the constructor returns, so they are still null inside the
     * constructor.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;
    @Inject
    public ConnectService mConnectService;

    @Inject
    public AuthorizationManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only Gson and Application are dropped here; mConnectService is kept.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<ConnectResp<List<ConnectUserAuth>>> userAuthList(String cellphone) {
        // The cellphone goes to the service unchanged, and its Observable is returned without
        // mapping.
        return mConnectService.userAuthList(cellphone);
    }
}
