/*
 * Binds RechargeCountSuccessContract.Model to RechargeCountSuccessModel, letting consumers depend
 * only on the interface while Dagger supplies the class.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RechargeCountSuccessContract;
import com.talvatro.tft.mvp.model.RechargeCountSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeCountSuccessModule {

    @Binds
    public abstract RechargeCountSuccessContract.Model bindRechargeCountSuccessModel(RechargeCountSuccessModel model);
}
