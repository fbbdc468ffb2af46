/*
 * Activity-scoped model with no data methods. It forwards the repository manager to BaseModel and
 * receives Gson and Application through field injection after construction.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceMethodContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CardServiceMethodModel extends BaseModel implements CardServiceMethodContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceMethodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are nulled after the base teardown, so any use after onDestroy would
        // throw.
        this.mGson = null;
        this.mApplication = null;
    }
}
