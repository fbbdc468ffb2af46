/*
 * Activity-scoped model for the DCEP business map that loads the business filter configuration and
 * pages of business entries through the DcepQrcodeService Retrofit service. Both calls return the
 * service's Observable as is, leaving threading and subscription to the caller. Gson and
 * Application are field-injected and cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DcepBusinessMapContract;
import com.talvatro.tft.mvp.model.api.service.DcepQrcodeService;
import com.talvatro.tft.mvp.model.entity.BusinessFilter;
import com.talvatro.tft.mvp.model.entity.BusinessInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.request.BusinessListParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DcepBusinessMapModel extends BaseModel implements DcepBusinessMapContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DcepBusinessMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<BusinessFilter>> queryBusinessFilterConfig() {
        return mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class).queryBusinessFilterConfig();
    }

    @Override
    public Observable<BaseJson<BasePage<BusinessInfo>>> queryBusinessList(BusinessListParams params) {
        // The params object built by the caller is sent unchanged, with no paging or filter values
        // added here, so the caller decides the page and the filters.
        return mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class).queryBusinessList(params);
    }
}
