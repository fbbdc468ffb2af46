/*
 * Fetches the details of one wallet transaction for a detail screen, sending the online
 * transaction number and order type through the personal service. The injected Gson and
 * Application fields are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftWalletTradeDetailContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TftWalletTradeDetailModel extends BaseModel implements TftWalletTradeDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TftWalletTradeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fields are cleared after the superclass cleanup, so they are null for any later call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Dealing>> getDealingDetail(String onLineTn, int orderType) {
        // The key is spelled "onLineTN", not the parameter's spelling, and orderType is boxed into
        // the Object map before getRequestBody wraps it.
        Map<String,Object> map = new HashMap<>();
        map.put("onLineTN",onLineTn);
        map.put("orderType",orderType);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .requestMyDealDetails(RequestServiceImpl.getInstance().getRequestBody(map));
    }
}
