/*
 * Wraps ApplyHuaweiModule's model provider method as a Dagger Factory fed by a provider of
 * ApplyHuaweiModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyHuaweiContract;
import com.talvatro.tft.mvp.model.ApplyHuaweiModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyHuaweiModule_ProvideApplyHuaweiModelFactory implements Factory<ApplyHuaweiContract.Model> {
    private final ApplyHuaweiModule module;

    private final Provider<ApplyHuaweiModel> modelProvider;

    public ApplyHuaweiModule_ProvideApplyHuaweiModelFactory(ApplyHuaweiModule module, Provider<ApplyHuaweiModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApplyHuaweiContract.Model get() {
        // The provider runs first, then the module. A null result is turned into a
        // NullPointerException with the quoted message instead of being injected.
        return Preconditions.checkNotNull(module.provideApplyHuaweiModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyHuaweiContract.Model> create(ApplyHuaweiModule module, Provider<ApplyHuaweiModel> modelProvider) {
        return new ApplyHuaweiModule_ProvideApplyHuaweiModelFactory(module, modelProvider);
    }

    /**
     * Calls the module with a model the caller already has, skipping the provider and the null
     * check.
     */
    public static ApplyHuaweiContract.Model proxyProvideApplyHuaweiModel(
            ApplyHuaweiModule module, ApplyHuaweiModel model) {
        return module.provideApplyHuaweiModel(model);
    }
}
