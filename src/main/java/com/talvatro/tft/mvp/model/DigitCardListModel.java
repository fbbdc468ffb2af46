/*
 * Fetches the list of bound digit cards. getBindedCard sends a request with no parameters through
 * the digit card Retrofit service and returns an observable whose body holds a list of
 * DigitCardAllBean. The repository manager comes in through the constructor, while Gson and
 * Application are set afterwards by field injection and cleared when onDestroy runs.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DigitCardListContract;
import com.talvatro.tft.mvp.model.api.service.DigitCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DigitCardAllBean;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DigitCardListModel extends BaseModel implements DigitCardListContract.Model {
    @Inject
    public DigitCardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<DigitCardAllBean>>> getBindedCard() {

        // No parameter map is built; null is passed as is to getRequestBody.
        Map<String, Object> params = null;

        return mRepositoryManager
                .obtainRetrofitService(DigitCardService.class)
                .getBindedCard(RequestServiceImpl.getInstance().getRequestBody(params));
    }
}
