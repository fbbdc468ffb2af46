/*
 * Produces the ConvenienceServicesFragmentContract.Model binding: get() obtains a
 * ConvenienceServicesFragmentModel from modelProvider, runs it through the module's provideModel,
 * which returns it unchanged, and throws if the result is null. create is the static way to build
 * the factory from a module and provider, and proxyProvideModel calls provideModel directly with a
 * model the caller already has, skipping the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConvenienceServicesFragmentContract;
import com.talvatro.tft.mvp.model.ConvenienceServicesFragmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConvenienceServicesFragmentModule_ProvideModelFactory implements Factory<ConvenienceServicesFragmentContract.Model> {
    private final ConvenienceServicesFragmentModule module;
    private final Provider<ConvenienceServicesFragmentModel> modelProvider;

    public ConvenienceServicesFragmentModule_ProvideModelFactory(ConvenienceServicesFragmentModule module,
            Provider<ConvenienceServicesFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ConvenienceServicesFragmentContract.Model get() {
        // modelProvider.get() runs before provideModel, so any failure while building the model
        // surfaces here.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConvenienceServicesFragmentContract.Model> create(ConvenienceServicesFragmentModule module,
            Provider<ConvenienceServicesFragmentModel> modelProvider) {
        return new ConvenienceServicesFragmentModule_ProvideModelFactory(module, modelProvider);
    }

    // Proxy to invoke the inlined method. 
    public static ConvenienceServicesFragmentContract.Model proxyProvideModel(ConvenienceServicesFragmentModule instance,
            ConvenienceServicesFragmentModel model) {
        return instance.provideModel(model);
    }
}
