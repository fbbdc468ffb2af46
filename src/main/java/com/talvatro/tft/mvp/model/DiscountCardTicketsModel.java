/*
 * Requests the user's discount card count. This is a fragment-scoped model whose only request
 * takes no arguments and returns DiscountCardService.queryUserCardCount as is. The injected Gson
 * and Application are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DiscountCardTicketsContract;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.entity.DcCount;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DiscountCardTicketsModel extends BaseModel implements DiscountCardTicketsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DiscountCardTicketsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<DcCount>> queryUserCardCount() {
        // The request sends no parameters, so the count depends only on what the service
        // identifies on its own side.
        return this.mRepositoryManager.obtainRetrofitService(DiscountCardService.class)
                .queryUserCardCount();
    }

    /**
     * After this runs, no method may use mGson or mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
