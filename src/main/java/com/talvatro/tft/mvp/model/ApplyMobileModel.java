/*
 * Fragment-scoped model with no request methods. It passes the repository manager to BaseModel and
 * receives Gson and Application by field injection.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyMobileContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model 层必须继承 {@link BaseModel}
 */
@FragmentScope
public class ApplyMobileModel extends BaseModel implements ApplyMobileContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ApplyMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected fields are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
