/*
 * Binds PaymentCodePayResultModel as the contract Model, and its includes clause brings AdModule's
 * bindings into any component that installs this module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentCodePayResultContract;
import com.talvatro.tft.mvp.model.PaymentCodePayResultModel;

import dagger.Binds;

@dagger.Module(includes = AdModule.class)
public abstract class PaymentCodePayResultModule {

    @Binds
    public abstract PaymentCodePayResultContract.Model bindPaymentCodePayResultModel(PaymentCodePayResultModel model);
}
