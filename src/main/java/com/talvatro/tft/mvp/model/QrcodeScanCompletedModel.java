/*
 * Extends BaseAdModel without adding any request methods of its own, passing the repository
 * manager straight to the base constructor. It holds a Gson and an Application set by field
 * injection, and onDestroy nulls both after the base cleanup has run.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.QrcodeScanCompletedContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class QrcodeScanCompletedModel extends BaseAdModel implements QrcodeScanCompletedContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;
    @Inject
    public QrcodeScanCompletedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
