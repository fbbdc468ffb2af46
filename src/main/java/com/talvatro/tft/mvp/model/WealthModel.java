/*
 * Backs a fragment-scoped wealth screen with seven remote calls, each returning an RxJava
 * Observable from a Retrofit interface taken from the repository manager. Three calls pass
 * relative path strings to WealthService. Two build a RequestBody from null through the
 * RequestServiceImpl singleton. getFortuneUrls takes no arguments, and the account balance call
 * hands AccountBalanceParams.TFT_PAY() to PersonalService. None of the request methods reads mGson
 * or mApplication.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.WealthContract;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerCompatibleService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.WealthService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.entity.WealthHomeData;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.entity.WealthInformationType;
import com.talvatro.tft.mvp.model.entity.WealthUrl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;


@FragmentScope
public class WealthModel extends BaseAdModel implements WealthContract.Model {
    // 不能将其声明为私有
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * The repository manager is forwarded to BaseAdModel, and every request method here uses the
     * inherited mRepositoryManager field.
     */
    @Inject
    public WealthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<WealthInformationType>>> requestWealthInformationType() {
        // String.format with no arguments returns the path unchanged, so the typeId in this
        // request is fixed and the caller cannot choose it.
        return mRepositoryManager.obtainRetrofitService(WealthService.class).requestWealthInformationType(
                String.format("/app/infoType/getFinancialInformationType?typeId=2001"));
    }

    @Override
    public Observable<BaseJson<List<WealthInformation>>> getWealthPopularization() {
        // This uses the same endpoint and service method as getWealthInformation, but with a fixed
        // typeId and size=4 instead of a caller-chosen typeId and size=6.
        return mRepositoryManager.obtainRetrofitService(WealthService.class).requestWealthInformation(
                String.format("/app/information/getRedStarNewsByTypeId?typeId=3001&size=4"));
    }

    @Override
    public Observable<BaseJson<List<WealthInformation>>> getWealthInformation(String typeId) {
        // Example: typeId "7" gives /app/information/getRedStarNewsByTypeId?typeId=7&size=6. The
        // value goes in unencoded, and null becomes the literal text null.
        return mRepositoryManager.obtainRetrofitService(WealthService.class).requestWealthInformation(
                String.format("/app/information/getRedStarNewsByTypeId?typeId=%s&size=6", typeId));
    }

    @Override
    public Observable<BaseJson<WealthUrl>> getFortuneUrls() {
        // No path or body is built; the Retrofit method is called with no arguments.
        return mRepositoryManager.obtainRetrofitService(WealthService.class).getFortuneUrls();
    }

    @Override
    public Observable<BaseJson<TftWalletBalanceData>> getTftWalletBalance() {
        // Passing null instead of a parameter map, as getWealthHomeData also does, means this
        // method adds no fields of its own to the body.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(DockerCustomerCompatibleService.class).getBalance(requestBody);
    }

    @Override
    public Observable<BaseResult<AccountBalanceData>> getAccountBalance() {
        // This is the only method here whose result is wrapped in BaseResult rather than BaseJson.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getAccountBalance(AccountBalanceParams.TFT_PAY());
    }

    @Override
    public Observable<BaseJson<WealthHomeData>> getWealthHomeData() {
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        // Each call builds its own RequestBody, so repeated calls do not share one body object.
        return mRepositoryManager.obtainRetrofitService(WealthService.class).getWealthPageFunctionList(requestBody);
    }
}
