/*
 * Model for the ApplyTelecom contract that sends an AC update request. updateAC obtains the
 * HomeService Retrofit interface from the repository manager, packs its arguments into
 * UpdateACParams and wraps them in a request body from RequestServiceImpl. It then returns the
 * service's Observable to the caller. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyTelecomContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.UpdateACParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import javax.inject.Inject;

@FragmentScope
public class ApplyTelecomModel extends BaseModel implements ApplyTelecomContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;


    @Inject
    public ApplyTelecomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> updateAC(String simNo, int actime, String reason) {
        HomeService service = mRepositoryManager.obtainRetrofitService(HomeService.class);
        // The first argument is fixed at 1 and the last at null on every call, with the other
        // three passed through. For example, updateAC("A", 30, "r") builds params (1, "A", 30,
        // "r", null).
        UpdateACParams params = new UpdateACParams(1, simNo, actime, reason, null);
        RequestBody<UpdateACParams> body = RequestServiceImpl.getInstance().getRequestBody(params);
        // The Observable is returned without subscribing; the caller chooses threads and
        // subscribes to send the request.
        return service.updateAC(body);
    }
}
