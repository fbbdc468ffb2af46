/*
 * Binds OpenPaymentCodeModel as the object Dagger supplies wherever OpenPaymentCodeContract.Model
 * is requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.OpenPaymentCodeContract;
import com.talvatro.tft.mvp.model.OpenPaymentCodeModel;

import dagger.Binds;

@dagger.Module
public abstract class OpenPaymentCodeModule {

    @Binds
    public abstract OpenPaymentCodeContract.Model bindOpenPaymentCodeModel(OpenPaymentCodeModel model);
}
