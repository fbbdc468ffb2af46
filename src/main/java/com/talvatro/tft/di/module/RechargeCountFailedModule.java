/*
 * Maps RechargeCountFailedContract.Model onto RechargeCountFailedModel through an abstract @Binds
 * method, so no module instance is needed.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RechargeCountFailedContract;
import com.talvatro.tft.mvp.model.RechargeCountFailedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeCountFailedModule {

    @Binds
    public abstract RechargeCountFailedContract.Model bindRechargeCountFailedModel(RechargeCountFailedModel model);
}
