/*
 * Supplies the splash contract Model. Each get() takes a model from the injected provider, passes
 * it to the module's providedSplashModel and returns the result, failing if the result is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SplashContract;
import com.talvatro.tft.mvp.model.SplashModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvidedSplashModelFactory implements Factory<SplashContract.Model> {
    private final SplashModule module;

    private final Provider<SplashModel> modelProvider;

    public SplashModule_ProvidedSplashModelFactory(
            SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SplashContract.Model get() {
        // The provider is asked first and then the module. A null result throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.providedSplashModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashContract.Model> create(
            SplashModule module, Provider<SplashModel> modelProvider) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new SplashModule_ProvidedSplashModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link SplashModule#providedSplashModel(SplashModel)}.
     */
    public static SplashContract.Model proxyProvidedSplashModel(
            SplashModule instance, SplashModel model) {
        // Calls the module directly with a model that is already built, so there is no provider
        // lookup and no null check.
        return instance.providedSplashModel(model);
    }
}
