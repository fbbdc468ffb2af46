/*
 * Activity-scoped model for the real-name auth screen that asks the backend for the list of auth
 * channels. getChannel builds default params and wraps them in a request body through the shared
 * RequestServiceImpl singleton. It returns the Retrofit observable from PersonalService without
 * subscribing, so the request goes out only when the caller subscribes.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ToRealNameAuthContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AuthChannelInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AuthChannelInfoParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ToRealNameAuthModel extends BaseModel implements ToRealNameAuthContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ToRealNameAuthModel(IRepositoryManager repositoryManager){
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<AuthChannelInfo>>> getChannel() {
        AuthChannelInfoParams params = AuthChannelInfoParams.createParams();
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).getAppChannel(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected fields after the base teardown drops this model's references to
        // the Gson and Application instances once its scope ends.
        this.mGson = null;
        this.mApplication = null;
    }
}
