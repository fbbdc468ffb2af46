/*
 * Presents ApplyTelecomModule's view provider method as a Dagger Factory that returns the view
 * held by the module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyTelecomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyTelecomModule_ProvideApplyTelecomViewFactory implements Factory<ApplyTelecomContract.View> {
    private final ApplyTelecomModule module;

    public ApplyTelecomModule_ProvideApplyTelecomViewFactory(ApplyTelecomModule module) {
        this.module = module;
    }

    @Override
    public ApplyTelecomContract.View get() {
        // The module never checks its view, so a null one is first rejected here with a
        // NullPointerException and the quoted message.
        return Preconditions.checkNotNull(module.provideApplyTelecomView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyTelecomContract.View> create(ApplyTelecomModule module) {
        return new ApplyTelecomModule_ProvideApplyTelecomViewFactory(module);
    }

    /**
     * Returns the module's view unchecked.
     */
    public static ApplyTelecomContract.View proxyProvideApplyTelecomView(ApplyTelecomModule module) {
        return module.provideApplyTelecomView();
    }
}
