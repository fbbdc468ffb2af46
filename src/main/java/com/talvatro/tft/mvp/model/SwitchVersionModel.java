/*
 * Holds only the injected Application and Gson for the version switch screen. It adds no queries
 * of its own beyond what the base model gives, and it drops both references in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.SwitchVersionContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SwitchVersionModel extends BaseModel implements SwitchVersionContract.Model {
    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Inject
    public SwitchVersionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, mGson and mApplication are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
