/*
 * Binds the concrete riding coupons model to its contract Model, and includes AdModule so that its
 * bindings join the same graph.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RidingCouponsContract;
import com.talvatro.tft.mvp.model.RidingCouponsModel;

import dagger.Binds;
import dagger.Module;

@Module(includes = {AdModule.class})
public abstract class RidingCouponsModule {

    @Binds
    public abstract RidingCouponsContract.Model bindRidingCouponsModel(RidingCouponsModel model);
}
