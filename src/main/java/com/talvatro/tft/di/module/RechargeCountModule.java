/*
 * Binds RechargeCountContract.Model to the RechargeCountModel instance Dagger supplies; no method
 * body runs.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RechargeCountContract;
import com.talvatro.tft.mvp.model.RechargeCountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeCountModule {

    @Binds
    public abstract RechargeCountContract.Model bindRechargeCountModel(RechargeCountModel model);
}
