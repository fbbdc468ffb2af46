/*
 * Supplies the discount cards waiting for activation to a fragment-scoped list screen.
 * queryDiscountCards packs the paging window and the wait-active status into DcUserCardListParams
 * and returns the DiscountCardService call as an Observable. It shares its request shape and
 * endpoint method with the expired-card model. Gson and Application arrive by field injection and
 * are dropped in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MyWaitActiveDiscountCardListContract;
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
public class MyWaitActiveDiscountCardListModel extends BaseModel implements MyWaitActiveDiscountCardListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;


    @Inject
    public MyWaitActiveDiscountCardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<PageWrapper<DcUserCard>>> queryDiscountCards(int start, int limit) {
        DcUserCardListParams params = new DcUserCardListParams();
        params.setPageStart(start);
        params.setPageLimit(limit);
        // Only this status value separates the request from the expired-card list, which sends the
        // same params with CARD_STATUS_OVERDUE.
        params.setCardStatus(DcUserCardListParams.CARD_STATUS_WAIT_ACTIVE);

        // The same userCardOverdueList service method as the expired list is invoked here, so the
        // results rest entirely on the cardStatus set above.
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).userCardOverdueList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base teardown so a destroyed model holds
        // no Gson or Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
