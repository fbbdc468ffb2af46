/*
 * Turns ApplyUnicomModule's model provider method into a Dagger Factory fed by a provider of
 * ApplyUnicomModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyUnicomContract;
import com.talvatro.tft.mvp.model.ApplyUnicomModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyUnicomModule_ProvideApplyUnicomModelFactory implements Factory<ApplyUnicomContract.Model> {
    private final ApplyUnicomModule module;

    private final Provider<ApplyUnicomModel> modelProvider;

    public ApplyUnicomModule_ProvideApplyUnicomModelFactory(ApplyUnicomModule module, Provider<ApplyUnicomModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApplyUnicomContract.Model get() {
        // Each get pulls a model from the provider and passes it to the module. On a null return,
        // it throws a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(module.provideApplyUnicomModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyUnicomContract.Model> create(ApplyUnicomModule module, Provider<ApplyUnicomModel> modelProvider) {
        return new ApplyUnicomModule_ProvideApplyUnicomModelFactory(module, modelProvider);
    }

    /**
     * Shortcut that skips the provider and the null check when the caller already holds the model.
     */
    public static ApplyUnicomContract.Model proxyProvideApplyUnicomModel(
            ApplyUnicomModule module, ApplyUnicomModel model) {
        return module.provideApplyUnicomModel(model);
    }
}
