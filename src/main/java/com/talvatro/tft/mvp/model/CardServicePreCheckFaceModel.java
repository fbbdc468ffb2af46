/*
 * Model for the pre-check-face screen that holds an injected Gson and Application next to the
 * repository manager passed to its constructor, and declares no requests of its own.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServicePreCheckFaceContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CardServicePreCheckFaceModel extends BaseModel implements CardServicePreCheckFaceContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServicePreCheckFaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Lets the base class release its resources first, then drops both injected references so
        // the model no longer holds them after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
