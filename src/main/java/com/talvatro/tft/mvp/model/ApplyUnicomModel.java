/*
 * Model for the ApplyUnicom contract. It gets the repository manager through the constructor,
 * receives Gson and Application by field injection after construction, and drops both references
 * when destroyed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyUnicomContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ApplyUnicomModel extends BaseModel implements ApplyUnicomContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;


    @Inject
    public ApplyUnicomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown before clearing the two injected fields, which are null from then
     * on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
