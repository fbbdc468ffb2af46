/*
 * Adapts ApplyCardRechargeModule's view provider method to Dagger's Factory interface. Every get
 * returns the single view stored in the module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyCardRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyCardRechargeModule_ProvideApplyCardRechargeViewFactory implements Factory<ApplyCardRechargeContract.View> {
    private final ApplyCardRechargeModule module;

    public ApplyCardRechargeModule_ProvideApplyCardRechargeViewFactory(ApplyCardRechargeModule module) {
        this.module = module;
    }

    @Override
    public ApplyCardRechargeContract.View get() {
        // A null view given to the module's constructor surfaces only here, as a
        // NullPointerException with the quoted message.
        return Preconditions.checkNotNull(module.provideApplyCardRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyCardRechargeContract.View> create(ApplyCardRechargeModule module) {
        return new ApplyCardRechargeModule_ProvideApplyCardRechargeViewFactory(module);
    }

    /**
     * Unchecked variant of get: it returns the module's view as is, null included.
     */
    public static ApplyCardRechargeContract.View proxyProvideApplyCardRechargeView(ApplyCardRechargeModule module) {
        return module.provideApplyCardRechargeView();
    }
}
