/*
 * Requests an SMS code for the merchant login screen. sendSms packs the phone number and SMS type
 * into MerchantSendSmsParams and posts them through the MerchantService from the inherited
 * repository manager. It returns an Observable whose body carries no data. onDestroy clears the
 * injected Gson and Application after the base teardown.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MerchantLoginContract;
import com.talvatro.tft.mvp.model.api.service.MerchantService;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantSendSmsParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MerchantLoginModel extends BaseModel implements MerchantLoginContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MerchantLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Void>> sendSms(String phone, String smsType) {
        // This is the same request MerchantLoginVerifyModel.sendSms sends, and both build the
        // params object the same way.
        MerchantSendSmsParams params = new MerchantSendSmsParams(phone, smsType);
        return mRepositoryManager.obtainRetrofitService(MerchantService.class).sendSms(params);
    }
}
