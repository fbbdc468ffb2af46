/*
 * Maps QuickPaymentFaqContract.Model onto QuickPaymentFaqModel; with @Binds Dagger reuses that
 * class's binding rather than calling a method body.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.QuickPaymentFaqContract;
import com.talvatro.tft.mvp.model.QuickPaymentFaqModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuickPaymentFaqModule {

    @Binds
    public abstract QuickPaymentFaqContract.Model bindQuickPaymentFaqModel(QuickPaymentFaqModel model);
}
