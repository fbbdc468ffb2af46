/*
 * Wraps AppliedCardModule's view provider method as a Dagger Factory that returns whatever view
 * the module was constructed with.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AppliedCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppliedCardModule_ProvideNewVirtualCardViewFactory implements Factory<AppliedCardContract.View> {
    private final AppliedCardModule module;

    public AppliedCardModule_ProvideNewVirtualCardViewFactory(AppliedCardModule module) {
        this.module = module;
    }

    @Override
    public AppliedCardContract.View get() {
        // A module built with a null view fails here with a NullPointerException on the first get,
        // not at construction.
        return Preconditions.checkNotNull(module.provideNewVirtualCardView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppliedCardContract.View> create(AppliedCardModule module) {
        return new AppliedCardModule_ProvideNewVirtualCardViewFactory(module);
    }

    /**
     * Reads the module's view directly, with no null check, so a null view passes through.
     */
    public static AppliedCardContract.View proxyProvideNewVirtualCardView(AppliedCardModule module) {
        return module.provideNewVirtualCardView();
    }
}
