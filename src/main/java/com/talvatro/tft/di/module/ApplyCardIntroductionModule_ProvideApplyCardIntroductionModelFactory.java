/*
 * Turns ApplyCardIntroductionModule's model provider method into a Dagger Factory. The module and
 * the provider of the concrete model are fixed at construction and used on every get.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyCardIntroductionContract;
import com.talvatro.tft.mvp.model.ApplyCardIntroductionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyCardIntroductionModule_ProvideApplyCardIntroductionModelFactory implements Factory<ApplyCardIntroductionContract.Model> {
    private final ApplyCardIntroductionModule module;

    /**
     * Supplies the concrete ApplyCardIntroductionModel each time get runs; whether that is a fresh
     * object depends on this provider.
     */
    private final Provider<ApplyCardIntroductionModel> modelProvider;

    public ApplyCardIntroductionModule_ProvideApplyCardIntroductionModelFactory(ApplyCardIntroductionModule module, Provider<ApplyCardIntroductionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApplyCardIntroductionContract.Model get() {
        // A null returned by the module stops here with a NullPointerException and the quoted
        // message.
        return Preconditions.checkNotNull(module.provideApplyCardIntroductionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyCardIntroductionContract.Model> create(ApplyCardIntroductionModule module, Provider<ApplyCardIntroductionModel> modelProvider) {
        return new ApplyCardIntroductionModule_ProvideApplyCardIntroductionModelFactory(module, modelProvider);
    }

    /**
     * Direct path for callers that already hold the model: no provider call and no null check.
     */
    public static ApplyCardIntroductionContract.Model proxyProvideApplyCardIntroductionModel(
            ApplyCardIntroductionModule module, ApplyCardIntroductionModel model) {
        return module.provideApplyCardIntroductionModel(model);
    }
}
