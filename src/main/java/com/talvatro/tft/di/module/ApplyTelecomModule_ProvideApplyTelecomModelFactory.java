/*
 * Presents ApplyTelecomModule's model provider method as a Dagger Factory, holding the module and
 * a provider for ApplyTelecomModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyTelecomContract;
import com.talvatro.tft.mvp.model.ApplyTelecomModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyTelecomModule_ProvideApplyTelecomModelFactory implements Factory<ApplyTelecomContract.Model> {
    private final ApplyTelecomModule module;

    private final Provider<ApplyTelecomModel> modelProvider;

    public ApplyTelecomModule_ProvideApplyTelecomModelFactory(ApplyTelecomModule module, Provider<ApplyTelecomModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApplyTelecomContract.Model get() {
        // On each call, the provider's model goes through the module. If the module returns null,
        // checkNotNull throws a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(module.provideApplyTelecomModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyTelecomContract.Model> create(ApplyTelecomModule module, Provider<ApplyTelecomModel> modelProvider) {
        return new ApplyTelecomModule_ProvideApplyTelecomModelFactory(module, modelProvider);
    }

    /**
     * Direct call for a caller that already has the model, with neither the provider nor the null
     * check.
     */
    public static ApplyTelecomContract.Model proxyProvideApplyTelecomModel(
            ApplyTelecomModule module, ApplyTelecomModel model) {
        return module.provideApplyTelecomModel(model);
    }
}
