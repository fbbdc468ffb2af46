/*
 * Activity-scoped model for the virtual-card flow that issues three requests: updateAC and the
 * open-card permission check through HomeService, and the preset-card check through CardService.
 * Requests are only built and returned as Observables, so the presenter decides order and
 * threading. Gson and the Application come from field injection and are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AddVirtualCardContract;
import com.talvatro.tft.mvp.model.api.service.CardService;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MobileCardPresetParams;
import com.talvatro.tft.mvp.model.pojo.request.UpdateACParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddVirtualCardModel extends BaseModel implements AddVirtualCardContract.Model
{

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AddVirtualCardModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> updateAC(String seid, int appSecretStatus, String imei)
    {

        // UpdateACParams is built with a fixed first argument of 1 and null as the last, so only
        // seid, appSecretStatus and imei change between calls. For example, updateAC("s", 2, "i")
        // builds params from 1, "s", 2, "i" and null.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .updateAC(
                        RequestServiceImpl.getInstance().getRequestBody(new UpdateACParams(1,seid,appSecretStatus,imei,null))
                );
    }

    /**
     *  检查是否有权限开通卡
     */
    @Override
    public Observable<BaseJson> checkOpenCardPermission(String seid) {
        // The seid goes as a separate service argument, and the body is built from null.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .checkOpenCardPermission(
                        seid,
                        RequestServiceImpl.getInstance().getRequestBody(null)
                );
    }

    /**
     *  是否是预置卡
     */
    @Override
    public Observable<BaseJson<PresetMobileCardResponse>> checkPresetMobileCard(String seid, String imei)
    {
        // A new params object carries seid and imei into one request body on each call. No
        // validation happens before the CardService request.
        MobileCardPresetParams params = new MobileCardPresetParams();
        params.seid = seid;
        params.imei = imei;
        return mRepositoryManager.obtainRetrofitService(CardService.class)
                .isPresetMobileCard(
                        RequestServiceImpl.getInstance().getRequestBody(params)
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
