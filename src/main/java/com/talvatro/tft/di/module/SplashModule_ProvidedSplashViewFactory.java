/*
 * Supplies the splash contract View by returning, on each get(), whatever the module's
 * providedSplashView gives.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvidedSplashViewFactory implements Factory<SplashContract.View> {
    private final SplashModule module;

    public SplashModule_ProvidedSplashViewFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public SplashContract.View get() {
        // A null from the module fails here with a NullPointerException carrying the message
        // shown.
        return Preconditions.checkNotNull(
                module.providedSplashView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashContract.View> create(SplashModule module) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new SplashModule_ProvidedSplashViewFactory(module);
    }

    /**
     * Proxies {@link SplashModule#providedSplashView()}.
     */
    public static SplashContract.View proxyProvidedSplashView(SplashModule instance) {
        // Returns the module's View without the null check that get() applies.
        return instance.providedSplashView();
    }
}
