/*
 * Tells Dagger to hand out an ExchangeCouponsModel wherever an ExchangeCouponsContract.Model is
 * requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ExchangeCouponsContract;
import com.talvatro.tft.mvp.model.ExchangeCouponsModel;

import dagger.Binds;

/**
 * ExchangeCoupons 的 Module ,用来存放 {@link ExchangeCouponsContract.Model}
 */
@dagger.Module
public abstract class ExchangeCouponsModule {

    /**
     * This method is abstract and has no body, so Dagger maps requests for the contract type onto
     * the ExchangeCouponsModel binding.
     */
    @Binds
    public abstract ExchangeCouponsContract.Model bindExchangeCouponsModel(ExchangeCouponsModel model);
}
