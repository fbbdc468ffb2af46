/*
 * Handles the second step of merchant login: resending the SMS code and submitting the phone, SMS
 * code and QR code for verification. Both calls return Observables built on MerchantService from
 * the inherited repository manager. When merchantLogin is called it also reads the user cached in
 * UserCacheImpl. onDestroy clears the injected Gson and Application.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.MerchantLoginVerifyContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.MerchantService;
import com.talvatro.tft.mvp.model.entity.MerchantLoginData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantLoginParams;
import com.talvatro.tft.mvp.model.pojo.request.MerchantSendSmsParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MerchantLoginVerifyModel extends BaseModel implements MerchantLoginVerifyContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MerchantLoginVerifyModel(IRepositoryManager repositoryManager) {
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
        MerchantSendSmsParams params = new MerchantSendSmsParams(phone, smsType);
        return mRepositoryManager.obtainRetrofitService(MerchantService.class).sendSms(params);
    }

    /**
     * The cache lookup runs synchronously at the call, before any subscription. An exception from
     * it therefore reaches the caller directly instead of flowing through the returned Observable.
     */
    @Override
    public Observable<BaseJson<MerchantLoginData>> merchantLogin(String phone, String smsCode, String qrCode) {
        // the cached app user's QR user id is sent along with the merchant login
        String userId = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext()).getQrUserId();
        // The four values go into one request object in the order phone, smsCode, qrCode, userId.
        // Since all are Strings, swapping two arguments would still compile.
        MerchantLoginParams params = new MerchantLoginParams(phone, smsCode, qrCode, userId);
        return mRepositoryManager.obtainRetrofitService(MerchantService.class).login(params);
    }
}
