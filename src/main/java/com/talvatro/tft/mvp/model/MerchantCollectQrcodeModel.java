/*
 * Asks the merchant service for a collection QR code for one merchant and returns an Observable of
 * the response, whose payload is a String. The merchant number is the only input. It is wrapped in
 * MerchantQrcodeParams and sent through the Retrofit service from the inherited repository
 * manager. onDestroy drops the injected Gson and Application.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MerchantCollectQrcodeContract;
import com.talvatro.tft.mvp.model.api.service.MerchantService;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantQrcodeParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MerchantCollectQrcodeModel extends BaseModel implements MerchantCollectQrcodeContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MerchantCollectQrcodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> applyQrcode(String merchantNo) {
        // Sent as a typed request object, not through RequestServiceImpl.
        MerchantQrcodeParams params = new MerchantQrcodeParams(merchantNo);
        return mRepositoryManager.obtainRetrofitService(MerchantService.class).applyQrcode(params);
    }
}
