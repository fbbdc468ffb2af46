/*
 * Dagger factory for WealthInformationFragmentContract.Model. On each get() it takes a
 * WealthInformationFragmentModel from its provider and passes it through the module's
 * provideModel. It holds only the module and the provider and caches nothing itself, so caching
 * depends on how the factory is used. The static proxy skips the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.WealthInformationFragmentContract;
import com.talvatro.tft.mvp.model.WealthInformationFragmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WealthInformationFragmentModule_ProvideModelFactory implements Factory<WealthInformationFragmentContract.Model> {
    private final WealthInformationFragmentModule module;

    private final Provider<WealthInformationFragmentModel> modelProvider;

    public WealthInformationFragmentModule_ProvideModelFactory(
            WealthInformationFragmentModule module, Provider<WealthInformationFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WealthInformationFragmentContract.Model get() {
        // The order is provider, then module. A null from provideModel throws NullPointerException
        // with the given message, because the method is not declared @Nullable.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor and returns the factory under its Factory interface.
     */
    public static Factory<WealthInformationFragmentContract.Model> create(
            WealthInformationFragmentModule module, Provider<WealthInformationFragmentModel> modelProvider) {
        return new WealthInformationFragmentModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Calls {@link WealthInformationFragmentModule#provideModel(WealthInformationFragmentModel)} directly
     * with the given model, without a null check.
     */
    public static WealthInformationFragmentContract.Model proxyProvideModel(
            WealthInformationFragmentModule module, WealthInformationFragmentModel model) {
        return module.provideModel(model);
    }
}
