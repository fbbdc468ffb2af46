/*
 * Model for the recharge-amount success screen that makes no requests of its own. It holds the
 * repository manager and the injected Gson and Application, and releases the last two on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RechargeCountSuccessContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * @Desc 充值金额成功model
 */
@ActivityScope
public class RechargeCountSuccessModel extends BaseModel implements RechargeCountSuccessContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RechargeCountSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the base teardown drops the model's references to them, so
        // any use of them after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

}
