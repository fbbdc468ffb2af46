/*
 * Requests the entity card unbind view status for an activity-scoped screen and returns the
 * service's Observable unsubscribed. RequestServiceImpl builds the request body from no
 * parameters. Gson and Application are injected after construction and nulled in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftEntityCardContract;
import com.talvatro.tft.mvp.model.api.service.TftEntityCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.EntityCardUnBindStatus;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TftEntityCardModel extends BaseModel implements TftEntityCardContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TftEntityCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<EntityCardUnBindStatus>> checkUnbindEntityCardMessage() {
        // The request body is built when this method is called, while the network call itself
        // waits for a subscriber.
        return mRepositoryManager.obtainRetrofitService(TftEntityCardService.class)
                .unbindViewStatus(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
