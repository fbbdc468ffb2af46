/*
 * Activity-scoped model that fetches a list of AccountDealing records. The presenter passes
 * AccountDealingParams, which go through the shared request-body builder to HomeService's
 * getAccountDealing call. Gson and the Application arrive by field injection after construction
 * and are released in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AccountDealingListContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AccountDealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.AccountDealingParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AccountDealingListModel extends BaseModel implements AccountDealingListContract.Model
{

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AccountDealingListModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<AccountDealing>>> getAccountDealList(AccountDealingParams params)
    {

        // The params object is handed to the builder as it is, with no null or range check here.
        // The resulting Observable is returned without scheduling or mapping, so the caller
        // subscribes and picks threads.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getAccountDealing(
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
