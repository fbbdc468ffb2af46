/*
 * Supplies the expired discount cards for a fragment-scoped list screen. queryDiscountCards packs
 * the caller's paging window and a fixed overdue status into DcUserCardListParams, then returns
 * the DiscountCardService call as an Observable. The repository manager reaches BaseModel through
 * the constructor, and Gson and Application are set by field injection afterwards. onDestroy drops
 * both fields.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MyExpiredDiscountCardListContract;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.entity.DcUserCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DcUserCardListParams;
import com.talvatro.tft.mvp.model.pojo.request.PageWrapper;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyExpiredDiscountCardListModel extends BaseModel implements MyExpiredDiscountCardListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;


    @Inject
    public MyExpiredDiscountCardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<PageWrapper<DcUserCard>>> queryDiscountCards(int start, int limit) {
        DcUserCardListParams params = new DcUserCardListParams();
        params.setPageStart(start);
        params.setPageLimit(limit);
        // The status is fixed here, so callers choose only the window; start and limit are passed
        // through unchanged.
        params.setCardStatus(DcUserCardListParams.CARD_STATUS_OVERDUE);

        // A service proxy is fetched from the repository manager on every call, and the returned
        // Observable carries the server's paged response.
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).userCardOverdueList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields after the base teardown means a destroyed model no longer
        // holds the Application or Gson.
        this.mGson = null;
        this.mApplication = null;
    }
}
