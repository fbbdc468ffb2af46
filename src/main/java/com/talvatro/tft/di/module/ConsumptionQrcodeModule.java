/*
 * Dagger module that binds ConsumptionQrcodeModel wherever ConsumptionQrcodeContract.Model is
 * injected.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConsumptionQrcodeContract;
import com.talvatro.tft.mvp.model.ConsumptionQrcodeModel;

import dagger.Binds;

/**
 * ================================================
 *  模块:消费二维码
 * ================================================
 */
@dagger.Module
public abstract class ConsumptionQrcodeModule {

    /**
     * Only the types matter to Dagger here, so bindDcepQrcodeModel ties the contract Model to
     * ConsumptionQrcodeModel.
     */
    @Binds
    public abstract ConsumptionQrcodeContract.Model bindDcepQrcodeModel(ConsumptionQrcodeModel dcepQrcodeModel);
}
