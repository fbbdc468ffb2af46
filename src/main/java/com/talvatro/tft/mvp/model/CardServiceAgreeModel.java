/*
 * Activity-scoped model that offers no data calls of its own. The constructor passes the
 * repository manager to BaseModel, and the Gson and Application fields are filled by field
 * injection afterwards.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceAgreeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CardServiceAgreeModel extends BaseModel implements CardServiceAgreeContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceAgreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared only after the base teardown has run, so neither field may be read
        // once onDestroy has returned.
        this.mGson = null;
        this.mApplication = null;
    }
}
