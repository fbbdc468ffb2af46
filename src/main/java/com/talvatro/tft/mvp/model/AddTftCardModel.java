/*
 * Activity-scoped model behind the card-opening checks, spread over three Retrofit services.
 * HomeService takes the open-card permission check keyed by seid, CardService the preset-card
 * check, and PersonalService the unfinished-order lookup. Each method only builds its request and
 * returns the service's Observable, so the order of the checks is left to the caller.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AddTftCardContract;
import com.talvatro.tft.mvp.model.api.service.CardService;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MobileCardPresetParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddTftCardModel extends BaseModel implements AddTftCardContract.Model
{

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AddTftCardModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }
    /**
     *  检查是否有权限开通卡
     */
    @Override
    public Observable<BaseJson> checkOpenCardPermission(String seid) {
        // The seid travels as its own argument to the service, while the body is built from null.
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
        // seid and imei are copied onto a fresh MobileCardPresetParams so both go into the single
        // request body. Neither is checked for null here, so whatever the caller passes is sent.
        MobileCardPresetParams params = new MobileCardPresetParams();
        params.seid = seid;
        params.imei = imei;
        return mRepositoryManager.obtainRetrofitService(CardService.class)
                .isPresetMobileCard(
                        RequestServiceImpl.getInstance().getRequestBody(params)
                );
    }

    /**
     * 检查是否有未完成的订单
     */
    @Override
    public Observable<BaseJson<List<UnfinishCardOrder>>> checkCardOrderStatus(List<SeidBean> seidBeanList) {

        // The whole SeidBean list becomes the request body, and the reply carries a list of
        // UnfinishCardOrder entries. An empty or null list is passed on unchanged, without any
        // check in this method.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .checkCardOrderStatus(
                        RequestServiceImpl.getInstance().getRequestBody(seidBeanList)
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
