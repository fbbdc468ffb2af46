/*
 * Activity-scoped model that fetches one page of products from TftCardService, sending the page
 * number, the page size and a fixed product category in a params object; Gson and Application are
 * field-injected and cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardCoverListContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.request.ProductParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CardCoverListModel extends BaseModel implements CardCoverListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardCoverListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<BasePage<ProductDetail>>> getProductList(int page, int pageSize) {
        //发起请求
        ProductParams params = new ProductParams();
        // page and pageSize pass through unchecked, so a zero or negative value goes to the server
        // as is.
        params.setPageStart(page);
        params.setPageLimit(pageSize);
        // The category is always the string "1", so this list never requests any other category
        // and callers cannot change it.
        params.setProductCategory("1");
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).getProductList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
