/*
 * Activity-scoped model that holds a repository manager through BaseModel, plus an injected Gson
 * and Application, and defines no requests of its own.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ElderCardRechargeConfirmActivityContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ElderCardRechargeConfirmActivityModel extends BaseModel implements ElderCardRechargeConfirmActivityContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ElderCardRechargeConfirmActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel cleanup runs first, then the injected fields are cleared, so any call after
        // this sees them as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
