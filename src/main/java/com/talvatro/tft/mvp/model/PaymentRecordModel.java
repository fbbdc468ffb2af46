/*
 * Model for the payment record screen. It keeps the repository manager through BaseModel, holds
 * injected Gson and Application references, and clears them when destroyed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentRecordContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 扣款记录页 Model 层
 */
@ActivityScope
public class PaymentRecordModel extends BaseModel implements PaymentRecordContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * 通过Dagger2的方式构造必要对象
     */
    @Inject
    public PaymentRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs before the fields are cleared. After that, this model no longer
        // references the Application or the Gson instance.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
