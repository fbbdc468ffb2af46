/*
 * Binds QuickPaymentContract.Model to QuickPaymentModel so the interface is satisfied by the
 * concrete model's binding.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.QuickPaymentContract;
import com.talvatro.tft.mvp.model.QuickPaymentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuickPaymentModule {

    @Binds
    public abstract QuickPaymentContract.Model bindQuickPaymentModel(QuickPaymentModel model);
}
