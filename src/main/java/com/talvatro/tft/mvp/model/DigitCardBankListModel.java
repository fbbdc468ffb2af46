/*
 * Holds a repository manager and injected Gson and Application for the digit card bank list
 * contract, and adds no requests of its own. onDestroy runs the base teardown first and then drops
 * both injected references.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DigitCardBankListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DigitCardBankListModel extends BaseModel implements DigitCardBankListContract.Model {
    @Inject
    public DigitCardBankListModel(IRepositoryManager repositoryManager) {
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
