/*
 * Fragment-scoped model for the convenience services page that turns each presenter request into a
 * Retrofit call through the repository manager and returns the resulting Observable. Function list
 * and route lookup wrap their arguments with the shared request-body builder. Local news is
 * fetched from a fixed absolute address. Gson and Application are field-injected after
 * construction and cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConvenienceServicesFragmentContract;
import com.talvatro.tft.mvp.model.api.service.ConfigurationService;
import com.talvatro.tft.mvp.model.api.service.FunctionService;
import com.talvatro.tft.mvp.model.api.service.LocalNewsService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.FetchRouteConfigParams;
import com.talvatro.tft.mvp.model.entity.LocalNews;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 便民服务 model
 * ================================================
 */
@FragmentScope
public class ConvenienceServicesFragmentModel extends BaseModel implements ConvenienceServicesFragmentContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ConvenienceServicesFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<WhiteListInfo>>> getFunctionList() {
        // obtainRetrofitService is called per request, so the model keeps no service reference of
        // its own.
        return mRepositoryManager.obtainRetrofitService(FunctionService.class).getConvenienceServicePageFunctionList(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<HashMap<String, RouteActionConfigItem>>> fetchRouteList(List<String> functionCodeList) {
        // The setter returns the params object, so it can be built and filled in one expression
        // before the shared builder wraps it.
        final FetchRouteConfigParams fetchRouteConfigParams = new FetchRouteConfigParams().setFunctionCodeList(functionCodeList);
        return mRepositoryManager.obtainRetrofitService(ConfigurationService.class).fetchRouteList(RequestServiceImpl.getInstance().getRequestBody(fetchRouteConfigParams));
    }

    @Override
    public Observable<BaseJson<List<LocalNews>>> getLocalNews() {
        // Unlike the other two calls, this one sends no request body and passes a complete address
        // with its query fixed in the string, so changing what is fetched means editing this
        // literal.
        return mRepositoryManager.obtainRetrofitService(LocalNewsService.class).getLocalNewsList("https://news.example/apkpex/app/information/getRedStarNewsByTypeId?typeId=35&size=6");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
