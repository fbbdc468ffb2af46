/*
 * Fetches a list of entity cards for a fragment and returns the service's Observable without
 * subscribing. It builds the list parameters and wraps them through the RequestServiceImpl
 * singleton before the call. The injected Gson and Application fields are set after construction
 * and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftEntityCardListContract;
import com.talvatro.tft.mvp.model.api.service.TftEntityCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardListParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TftEntityCardListModel extends BaseModel implements TftEntityCardListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TftEntityCardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<TftEntityCard>>> getEntityCardList(String type) {
        // Bind status is fixed at 0 for every request; only the bind type varies, taken straight
        // from the caller's type argument.
        TftEntityCardListParams params = new TftEntityCardListParams();
        params.setBindStatus(0);
        params.setBindType(type);
        return mRepositoryManager.obtainRetrofitService(TftEntityCardService.class)
                .list(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so no code may rely on these fields once the fragment
        // scope ends.
        this.mGson = null;
        this.mApplication = null;
    }
}
