/*
 * Model for the ApplyOppo contract. It receives its repository manager through the constructor and
 * its Gson and Application through field injection afterwards, and it releases both in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyOppoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ApplyOppoModel extends BaseModel implements ApplyOppoContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ApplyOppoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then clears both injected fields, so neither may be used after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
