/*
 * Wraps AppliedCardModule's model provider method as a Dagger Factory. Each get draws a
 * NewVirtualCardModel from the held provider and hands it to the module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AppliedCardContract;
import com.talvatro.tft.mvp.model.NewVirtualCardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppliedCardModule_ProvideNewVirtualCardModelFactory implements Factory<AppliedCardContract.Model> {
    private final AppliedCardModule module;

    private final Provider<NewVirtualCardModel> modelProvider;

    public AppliedCardModule_ProvideNewVirtualCardModelFactory(AppliedCardModule module, Provider<NewVirtualCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppliedCardContract.Model get() {
        // The provider runs first, then the module. If provideNewVirtualCardModel returns null,
        // checkNotNull throws a NullPointerException with the quoted message rather than injecting
        // null.
        return Preconditions.checkNotNull(module.provideNewVirtualCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppliedCardContract.Model> create(AppliedCardModule module, Provider<NewVirtualCardModel> modelProvider) {
        return new AppliedCardModule_ProvideNewVirtualCardModelFactory(module, modelProvider);
    }

    /**
     * Calls the module with an already built model, bypassing both the provider and the null
     * check.
     */
    public static AppliedCardContract.Model proxyProvideNewVirtualCardModel(
            AppliedCardModule module, NewVirtualCardModel model) {
        return module.provideNewVirtualCardModel(model);
    }
}
