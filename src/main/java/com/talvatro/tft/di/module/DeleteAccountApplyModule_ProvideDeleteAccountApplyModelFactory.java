/*
 * Supplies DeleteAccountApplyContract.Model: each get() obtains a DeleteAccountApplyModel from
 * modelProvider, passes it to the module's provideDeleteAccountApplyModel and throws
 * NullPointerException if the result is null. create wraps a module and provider in a new factory,
 * and the proxy runs the same module method on a caller-supplied model without any check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountApplyContract;
import com.talvatro.tft.mvp.model.DeleteAccountApplyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountApplyModule_ProvideDeleteAccountApplyModelFactory implements Factory<DeleteAccountApplyContract.Model> {
    private final DeleteAccountApplyModule module;
    private final Provider<DeleteAccountApplyModel> modelProvider;

    public DeleteAccountApplyModule_ProvideDeleteAccountApplyModelFactory(DeleteAccountApplyModule module,
            Provider<DeleteAccountApplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DeleteAccountApplyContract.Model get() {
        // The provider is asked first, so a failure while building the model is thrown before the
        // module method runs.
        return Preconditions.checkNotNull(module.provideDeleteAccountApplyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteAccountApplyContract.Model> create(DeleteAccountApplyModule module,
            Provider<DeleteAccountApplyModel> modelProvider) {
        return new DeleteAccountApplyModule_ProvideDeleteAccountApplyModelFactory(module, modelProvider);
    }

    // Proxy to invoke the inlined method. 
    public static DeleteAccountApplyContract.Model proxyProvideDeleteAccountApplyModel(DeleteAccountApplyModule instance,
            DeleteAccountApplyModel model) {
        return instance.provideDeleteAccountApplyModel(model);
    }
}
