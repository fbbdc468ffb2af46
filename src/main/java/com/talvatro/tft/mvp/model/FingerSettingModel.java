/*
 * Activity-scoped model with no requests of its own: it only holds the injected Gson and
 * Application and clears them in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.FingerSettingContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * <p>描述：指纹登录</p>
 */
@ActivityScope
public class FingerSettingModel extends BaseModel implements FingerSettingContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public FingerSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup both references are dropped, and they stay null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
