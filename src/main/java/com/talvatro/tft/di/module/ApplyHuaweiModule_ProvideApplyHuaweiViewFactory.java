/*
 * Wraps ApplyHuaweiModule's view provider method as a Dagger Factory that returns the view the
 * module holds.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyHuaweiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyHuaweiModule_ProvideApplyHuaweiViewFactory implements Factory<ApplyHuaweiContract.View> {
    private final ApplyHuaweiModule module;

    public ApplyHuaweiModule_ProvideApplyHuaweiViewFactory(ApplyHuaweiModule module) {
        this.module = module;
    }

    @Override
    public ApplyHuaweiContract.View get() {
        // This is where a null view passed to the module fails, with a NullPointerException
        // carrying the quoted message.
        return Preconditions.checkNotNull(module.provideApplyHuaweiView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyHuaweiContract.View> create(ApplyHuaweiModule module) {
        return new ApplyHuaweiModule_ProvideApplyHuaweiViewFactory(module);
    }

    /**
     * Returns the module's view without the null check.
     */
    public static ApplyHuaweiContract.View proxyProvideApplyHuaweiView(ApplyHuaweiModule module) {
        return module.provideApplyHuaweiView();
    }
}
