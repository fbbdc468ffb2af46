/*
 * Recharge-screen model that turns three queries into network observables. Each method gets a
 * Retrofit service from the inherited repository manager and returns that call's Observable for
 * the caller to subscribe to. The account balance goes through PersonalService with fixed params.
 * The wallet balance and the wallet account go through DockerCustomerCompatibleService, with a
 * request body built by RequestServiceImpl.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RechargesContract;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerCompatibleService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.PayAccountData;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RechargesModel extends BaseModel implements RechargesContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RechargesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult<AccountBalanceData>> getAccountBalance() {
        // The params come from the TFT_PAY factory, so this query takes no input from the caller.
        AccountBalanceParams params = AccountBalanceParams.TFT_PAY();
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getAccountBalance(params);
    }

    @Override
    public Observable<BaseJson<TftWalletBalanceData>> getTftWalletBalance() {
        // No parameter object is passed, so the body is whatever RequestServiceImpl builds from a
        // null argument.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(DockerCustomerCompatibleService.class)
                .getBalance(requestBody);
    }

    @Override
    public Observable<BaseJson<PayAccountData>> getWalletAccountInfo() {
        // Uses the same null-argument body as the balance query. The two calls differ only in the
        // service method, getAccount versus getBalance.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(DockerCustomerCompatibleService.class)
                .getAccount(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields releases them after the base teardown. None of the three
        // request methods reads these fields; they use mRepositoryManager instead.
        this.mGson = null;
        this.mApplication = null;
    }
}
