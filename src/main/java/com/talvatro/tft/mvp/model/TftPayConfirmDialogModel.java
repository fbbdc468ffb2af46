/*
 * Gives the pay confirmation dialog an account balance query, returning the PersonalService
 * Observable without subscribing. onDestroy releases the injected Gson and Application references.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftPayConfirmDialogContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TftPayConfirmDialogModel extends BaseModel implements TftPayConfirmDialogContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TftPayConfirmDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult<AccountBalanceData>> getBalance() {
        // Parameters come from the static AccountBalanceParams.TFT_PAY factory and are passed
        // directly, not wrapped by RequestServiceImpl as the other models here do.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getAccountBalance(AccountBalanceParams.TFT_PAY());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the parent teardown; getBalance never reads them, so it does
        // not depend on their state.
        this.mGson = null;
        this.mApplication = null;
    }
}
