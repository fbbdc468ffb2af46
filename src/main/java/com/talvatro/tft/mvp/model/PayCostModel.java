/*
 * Model whose only state is the repository manager from BaseModel plus an injected Gson and
 * Application; it declares no data calls of its own.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PayCostContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PayCostModel extends BaseModel implements PayCostContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PayCostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both injected references are cleared so the instance
        // no longer holds the Application once its activity scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
