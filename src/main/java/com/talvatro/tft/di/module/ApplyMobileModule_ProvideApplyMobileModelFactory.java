/*
 * Exposes ApplyMobileModule's model provider method as a Dagger Factory built from the module and
 * a provider of ApplyMobileModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyMobileContract;
import com.talvatro.tft.mvp.model.ApplyMobileModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyMobileModule_ProvideApplyMobileModelFactory implements Factory<ApplyMobileContract.Model> {
    private final ApplyMobileModule module;

    private final Provider<ApplyMobileModel> modelProvider;

    public ApplyMobileModule_ProvideApplyMobileModelFactory(ApplyMobileModule module, Provider<ApplyMobileModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApplyMobileContract.Model get() {
        // Every call fetches a model from the provider and routes it through the module. On a null
        // result, it throws a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(module.provideApplyMobileModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyMobileContract.Model> create(ApplyMobileModule module, Provider<ApplyMobileModel> modelProvider) {
        return new ApplyMobileModule_ProvideApplyMobileModelFactory(module, modelProvider);
    }

    /**
     * Bypasses the provider and the null check for a caller that already has a model in hand.
     */
    public static ApplyMobileContract.Model proxyProvideApplyMobileModel(
            ApplyMobileModule module, ApplyMobileModel model) {
        return module.provideApplyMobileModel(model);
    }
}
