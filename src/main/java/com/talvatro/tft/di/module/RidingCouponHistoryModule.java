/*
 * Binds the concrete riding coupon history model to its contract Model, so Dagger injects it
 * wherever that interface is requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RidingCouponHistoryContract;
import com.talvatro.tft.mvp.model.RidingCouponHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RidingCouponHistoryModule {

    @Binds
    public abstract RidingCouponHistoryContract.Model bindRidingCouponHistoryModel(RidingCouponHistoryModel model);

}
