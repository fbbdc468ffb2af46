/*
 * Supplies DeleteAccountConfirmContract.Model: on each get() it takes a DeleteAccountConfirmModel
 * from modelProvider, hands it to the module's provideDeleteAccountConfirmModel, which returns it
 * unchanged, and throws NullPointerException on a null result. The factory stores just the module
 * and provider given to its constructor or to create, and the proxy lets code that already has a
 * model call the module method directly, skipping the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountConfirmContract;
import com.talvatro.tft.mvp.model.DeleteAccountConfirmModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountConfirmModule_ProvideDeleteAccountConfirmModelFactory implements Factory<DeleteAccountConfirmContract.Model> {
    private final DeleteAccountConfirmModule module;
    /**
     * Asked once per get(), so reuse of the model instance is decided by this provider.
     */
    private final Provider<DeleteAccountConfirmModel> modelProvider;

    public DeleteAccountConfirmModule_ProvideDeleteAccountConfirmModelFactory(
            DeleteAccountConfirmModule module, Provider<DeleteAccountConfirmModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DeleteAccountConfirmContract.Model get() {
        return Preconditions.checkNotNull(module.provideDeleteAccountConfirmModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteAccountConfirmContract.Model> create(
            DeleteAccountConfirmModule module, Provider<DeleteAccountConfirmModel> modelProvider) {
        return new DeleteAccountConfirmModule_ProvideDeleteAccountConfirmModelFactory(module, modelProvider);
    }

    // Proxy to invoke the inlined method. 
    public static DeleteAccountConfirmContract.Model proxyProvideDeleteAccountConfirmModel(
            DeleteAccountConfirmModule instance, DeleteAccountConfirmModel model) {
        return instance.provideDeleteAccountConfirmModel(model);
    }
}
