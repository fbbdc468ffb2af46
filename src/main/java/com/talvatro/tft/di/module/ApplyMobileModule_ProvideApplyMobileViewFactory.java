/*
 * Exposes ApplyMobileModule's view provider method as a Dagger Factory that returns the stored
 * view.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyMobileModule_ProvideApplyMobileViewFactory implements Factory<ApplyMobileContract.View> {
    private final ApplyMobileModule module;

    public ApplyMobileModule_ProvideApplyMobileViewFactory(ApplyMobileModule module) {
        this.module = module;
    }

    @Override
    public ApplyMobileContract.View get() {
        // A null view handed to the module is caught only here, as a NullPointerException with the
        // quoted message.
        return Preconditions.checkNotNull(module.provideApplyMobileView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyMobileContract.View> create(ApplyMobileModule module) {
        return new ApplyMobileModule_ProvideApplyMobileViewFactory(module);
    }

    /**
     * Returns the same view as get, but unchecked, so a null view passes through.
     */
    public static ApplyMobileContract.View proxyProvideApplyMobileView(ApplyMobileModule module) {
        return module.provideApplyMobileView();
    }
}
