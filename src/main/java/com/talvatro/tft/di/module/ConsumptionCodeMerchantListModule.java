/*
 * Dagger module that binds ConsumptionCodeMerchantListModel as the implementation of
 * ConsumptionCodeMerchantListContract.Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConsumptionCodeMerchantListContract;
import com.talvatro.tft.mvp.model.ConsumptionCodeMerchantListModel;

import dagger.Binds;

/**
 * ================================================
 *  模块:商户列表
 * ================================================
 */
@dagger.Module
public abstract class ConsumptionCodeMerchantListModule {

    /**
     * The method name does not affect resolution; the return and parameter types define the
     * binding, and the graph must be able to build the parameter.
     */
    @Binds
    public abstract ConsumptionCodeMerchantListContract.Model bindDcepBusinessMapModel(ConsumptionCodeMerchantListModel dcepBusinessMapModel);
}
