/*
 * Supplies DealingDetailContract.Model on each get() by taking a DealingDetailModel from
 * modelProvider and passing it to the module's provideDealingDetailModel, which returns it
 * unchanged; a null result throws NullPointerException. create builds the factory from a module
 * and provider, and the proxy lets a caller holding a model run the module method without the
 * check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DealingDetailContract;
import com.talvatro.tft.mvp.model.DealingDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealingDetailModule_ProvideDealingDetailModelFactory implements Factory<DealingDetailContract.Model> {
    /**
     * Neither reference is null-checked on construction; a null one fails only once get() runs.
     */
    private final DealingDetailModule module;
    private final Provider<DealingDetailModel> modelProvider;

    public DealingDetailModule_ProvideDealingDetailModelFactory(DealingDetailModule module,
            Provider<DealingDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DealingDetailContract.Model get() {
        return Preconditions.checkNotNull(module.provideDealingDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DealingDetailContract.Model> create(DealingDetailModule module,
            Provider<DealingDetailModel> modelProvider) {
        return new DealingDetailModule_ProvideDealingDetailModelFactory(module, modelProvider);
    }

    // Proxy to invoke the inlined method. 
    public static DealingDetailContract.Model proxyProvideDealingDetailModel(DealingDetailModule instance,
            DealingDetailModel model) {
        return instance.provideDealingDetailModel(model);
    }
}
