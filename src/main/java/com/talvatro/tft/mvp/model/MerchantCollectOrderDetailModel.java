/*
 * Fetches the detail of one merchant transaction as an Observable. Callers pass the merchant
 * number, login token and trade number. These are copied into a MerchantAccountBookInfoParams and
 * sent through the MerchantService obtained from the inherited repository manager. onDestroy
 * clears the injected Gson and Application after the base teardown.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MerchantCollectOrderDetailContract;
import com.talvatro.tft.mvp.model.api.service.MerchantService;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionDetailData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantAccountBookInfoParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MerchantCollectOrderDetailModel extends BaseModel implements MerchantCollectOrderDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MerchantCollectOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<MerchantTransactionDetailData>> queryTransactionDetail(String merchantNo, String loginToken, String tradeTn) {
        // The request object goes straight to accountBookInfo. MainMoreModel, by contrast, builds
        // a map and wraps it through RequestServiceImpl.
        MerchantAccountBookInfoParams params = new MerchantAccountBookInfoParams();
        params.setMerchantNo(merchantNo);
        params.setLoginToken(loginToken);
        params.setTradeTn(tradeTn);
        return mRepositoryManager.obtainRetrofitService(MerchantService.class).accountBookInfo(params);
    }
}
