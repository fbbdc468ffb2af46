/*
 * Model for the open-payment-code screen whose one request, getAccount, calls the
 * DockerCustomerCompatibleService and yields a PayAccountData payload. It also holds an injected
 * Gson and Application, which onDestroy clears.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.OpenPaymentCodeContract;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerCompatibleService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.PayAccountData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OpenPaymentCodeModel extends BaseModel implements OpenPaymentCodeContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public OpenPaymentCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<PayAccountData>> getAccount() {
        // The body is built from null, so no caller data goes into it, in keeping with getAccount
        // taking no arguments.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager
                .obtainRetrofitService(DockerCustomerCompatibleService.class)
                .getAccount(requestBody);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
