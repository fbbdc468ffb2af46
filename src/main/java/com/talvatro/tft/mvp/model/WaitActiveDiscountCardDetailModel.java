/*
 * Model for the pending discount card detail contract that adds no requests to BaseModel. It holds
 * an injected Gson and Application, which are set after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.WaitActiveDiscountCardDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WaitActiveDiscountCardDetailModel extends BaseModel implements WaitActiveDiscountCardDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WaitActiveDiscountCardDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs first; afterwards both fields are null, so the model must not
        // be used once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
