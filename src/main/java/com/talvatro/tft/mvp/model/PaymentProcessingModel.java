/*
 * Model for the payment processing screen. It passes the repository manager to BaseModel and holds
 * injected Gson and Application references, which it drops when the model is destroyed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentProcessingContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 扣款页 Model 层
 */
@ActivityScope
public class PaymentProcessingModel extends BaseModel implements PaymentProcessingContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * 通过Dagger2的方式构造必要对象
     */
    @Inject
    public PaymentProcessingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first. Then both injected fields are set to null, so a
        // destroyed model no longer keeps the Application or the Gson instance reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
