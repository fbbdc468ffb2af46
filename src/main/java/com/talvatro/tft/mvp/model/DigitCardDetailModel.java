/*
 * Holds a repository manager and injected Gson and Application for the digit card detail contract,
 * without any request methods. onDestroy calls the base teardown and then clears both injected
 * fields.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DigitCardDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DigitCardDetailModel extends BaseModel implements DigitCardDetailContract.Model {
    @Inject
    public DigitCardDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
