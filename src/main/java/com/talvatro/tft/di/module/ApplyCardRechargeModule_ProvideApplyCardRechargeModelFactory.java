/*
 * Adapts ApplyCardRechargeModule's model provider method to Dagger's Factory interface. It pairs
 * the module with a provider of the concrete ApplyCardRechargeModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyCardRechargeContract;
import com.talvatro.tft.mvp.model.ApplyCardRechargeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyCardRechargeModule_ProvideApplyCardRechargeModelFactory implements Factory<ApplyCardRechargeContract.Model> {
    private final ApplyCardRechargeModule module;

    private final Provider<ApplyCardRechargeModel> modelProvider;

    public ApplyCardRechargeModule_ProvideApplyCardRechargeModelFactory(ApplyCardRechargeModule module, Provider<ApplyCardRechargeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApplyCardRechargeContract.Model get() {
        // Each get asks the provider for a model and passes it through the module. If the module
        // returns null, it throws a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(module.provideApplyCardRechargeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyCardRechargeContract.Model> create(ApplyCardRechargeModule module, Provider<ApplyCardRechargeModel> modelProvider) {
        return new ApplyCardRechargeModule_ProvideApplyCardRechargeModelFactory(module, modelProvider);
    }

    /**
     * Static shortcut for a caller that already holds the model; it skips the provider and the
     * null check.
     */
    public static ApplyCardRechargeContract.Model proxyProvideApplyCardRechargeModel(
            ApplyCardRechargeModule module, ApplyCardRechargeModel model) {
        return module.provideApplyCardRechargeModel(model);
    }
}
