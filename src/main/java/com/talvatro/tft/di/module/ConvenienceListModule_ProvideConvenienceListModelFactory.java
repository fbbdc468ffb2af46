/*
 * Supplies a ConvenienceListContract.Model to Dagger on each get() call: it asks modelProvider for
 * a ConvenienceListModel, passes it through the module's provideConvenienceListModel and refuses a
 * null result. create builds the factory from the same two inputs, and the static proxy calls the
 * module method directly without the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConvenienceListContract;
import com.talvatro.tft.mvp.model.ConvenienceListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConvenienceListModule_ProvideConvenienceListModelFactory implements Factory<ConvenienceListContract.Model> {
    private final ConvenienceListModule module;
    private final Provider<ConvenienceListModel> modelProvider;

    public ConvenienceListModule_ProvideConvenienceListModelFactory(ConvenienceListModule module,
            Provider<ConvenienceListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ConvenienceListContract.Model get() {
        // Any reuse of the model comes from modelProvider or the module, not from this factory; a
        // null from the module throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideConvenienceListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConvenienceListContract.Model> create(ConvenienceListModule module,
            Provider<ConvenienceListModel> modelProvider) {
        return new ConvenienceListModule_ProvideConvenienceListModelFactory(module, modelProvider);
    }

    // Proxy to invoke the inlined method. 
    public static ConvenienceListContract.Model proxyProvideConvenienceListModel(ConvenienceListModule instance,
            ConvenienceListModel model) {
        return instance.provideConvenienceListModel(model);
    }
}
