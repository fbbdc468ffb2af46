/*
 * Tells Dagger that RailwayPrepareDeductionDetailContract.Model is satisfied by
 * RailwayPrepareDeductionDetailModel; the abstract @Binds method has no body and the module needs
 * no instance.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RailwayPrepareDeductionDetailContract;
import com.talvatro.tft.mvp.model.RailwayPrepareDeductionDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RailwayPrepareDeductionDetailModule {

    @Binds
    public abstract RailwayPrepareDeductionDetailContract.Model bindRailwayPrepareDeductionDetailModel(RailwayPrepareDeductionDetailModel model);
}
