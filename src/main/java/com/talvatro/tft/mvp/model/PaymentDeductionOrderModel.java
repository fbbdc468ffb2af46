/*
 * Model that carries only the BaseModel repository manager plus an injected Gson and Application;
 * it adds no requests and clears the injected fields on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentDeductionOrderContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PaymentDeductionOrderModel extends BaseModel implements PaymentDeductionOrderContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PaymentDeductionOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first, then the Gson and Application references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
