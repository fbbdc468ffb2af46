/*
 * Sends card-loading requests. getOTALoading and notifyAPDUResult each wrap their params object
 * with RequestServiceImpl.getRequestBody, pass it to CardService, and return the Observable
 * without subscribing. Both responses are typed as OTALoadingBean. Gson and Application are
 * injected after construction and set to null in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CheckCardContract;
import com.talvatro.tft.mvp.model.api.service.CardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.OTALoadingBean;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.NotifyAPDUResultParams;
import com.talvatro.tft.mvp.model.pojo.request.OTALoadingParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CheckCardModel extends BaseModel implements CheckCardContract.Model {

    /**
     * Filled by field injection after the constructor runs; set to null again by onDestroy.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CheckCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After base cleanup the injected fields are dropped, so they read as null from then on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<OTALoadingBean>> getOTALoading(OTALoadingParams otaLoadingParams) {
        return mRepositoryManager.obtainRetrofitService(CardService.class).getOTALoading(RequestServiceImpl.getInstance().getRequestBody(otaLoadingParams));
    }

    @Override
    public Observable<BaseJson<OTALoadingBean>>notifyAPDUResult(NotifyAPDUResultParams OTALoadingParams){
        // The parameter named OTALoadingParams is a NotifyAPDUResultParams; it is sent to
        // getNotifyAPDUResult, and the reply is typed as OTALoadingBean, the same as
        // getOTALoading's.
        return mRepositoryManager.obtainRetrofitService(CardService.class).getNotifyAPDUResult(RequestServiceImpl.getInstance().getRequestBody(OTALoadingParams));
    };
}
