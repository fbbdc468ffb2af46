/*
 * Loads two things from HomeService: a list of service center items, and a skin string looked up
 * by skin code. Both methods build a RequestBody through RequestServiceImpl.getRequestBody and
 * return the service's Observable from the repository manager. The class is marked @FragmentScope;
 * Gson and Application are field-injected and released in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MainMoreFunctionsContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.ServiceCenterItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.ServiceCenterSkinParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MainMoreFunctionsModel extends BaseModel implements MainMoreFunctionsContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MainMoreFunctionsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the raw RequestBody type and passes null to getRequestBody, so this method supplies no
     * parameters object.
     */
    @Override
    public Observable<BaseJson<List<ServiceCenterItem>>> getServiceCenterFunctionList() {
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getServiceCenterFunctionList(requestBody);
    }

    /**
     * The skin code is wrapped in ServiceCenterSkinParams and handed to getRequestBody. This
     * differs from the list call only in passing that object instead of null, and in using the
     * getServiceCenterSkin endpoint.
     */
    @Override
    public Observable<BaseJson<String>> getServiceCenterFunctionSkin(String skinCode) {
        ServiceCenterSkinParams parameter = new ServiceCenterSkinParams(skinCode);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(parameter);
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getServiceCenterSkin(requestBody);
    }
}
