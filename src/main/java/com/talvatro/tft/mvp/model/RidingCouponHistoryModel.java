/*
 * Model for the riding-coupon history screen that adds no requests of its own. It keeps the
 * repository manager from BaseModel plus injected Gson and Application references, and it drops
 * the latter two in onDestroy after the base cleanup.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RidingCouponHistoryContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RidingCouponHistoryModel extends BaseModel implements RidingCouponHistoryContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RidingCouponHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
