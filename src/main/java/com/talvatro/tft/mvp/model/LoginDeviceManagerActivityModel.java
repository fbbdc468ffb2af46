/*
 * Fetches the login device list by calling UserService.queryLoginDeviceList through the repository
 * manager and returns the result as an Observable. Gson and Application are field-injected and
 * released in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.LoginDeviceManagerActivityContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.entity.LoginDevice;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LoginDeviceManagerActivityModel extends BaseModel implements LoginDeviceManagerActivityContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public LoginDeviceManagerActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Unlike LibraryModel, this builds no request body, because the service method takes no
     * arguments. The result is wrapped in BaseResult rather than BaseJson.
     */
    @Override
    public Observable<BaseResult<List<LoginDevice>>> queryLoginDeviceList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryLoginDeviceList();
    }
}
