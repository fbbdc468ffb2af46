/*
 * Activity-scoped model that holds only the injected Gson and Application, next to the repository
 * manager handed to BaseModel. It issues no requests of its own and drops both injected references
 * when destroyed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.FingerprintLoginActivityContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 指纹登录
 */
@ActivityScope
public class FingerprintLoginActivityModel extends BaseModel implements FingerprintLoginActivityContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public FingerprintLoginActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. After that both fields are null, so any later use of them
        // through this model throws.
        this.mGson = null;
        this.mApplication = null;
    }

}
