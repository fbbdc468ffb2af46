/*
 * Activity-scoped model for the convenience list screen that adds no data calls of its own. It
 * passes the repository manager to its base class and gets Gson and Application through field
 * injection after it is built.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConvenienceListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * ================================================
 * 便民服务 model
 * ================================================
 */
@ActivityScope
public class ConvenienceListModel extends BaseModel implements ConvenienceListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ConvenienceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields on destroy drops references that would otherwise outlive the
        // screen.
        this.mGson = null;
        this.mApplication = null;
    }
}
