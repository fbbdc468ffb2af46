/*
 * Model whose only state is the BaseModel repository manager plus an injected Gson and
 * Application; it declares no requests and releases the injected fields when destroyed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentOrderContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PaymentOrderModel extends BaseModel implements PaymentOrderContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PaymentOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are cleared so that they are
        // not held past the activity scope.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
