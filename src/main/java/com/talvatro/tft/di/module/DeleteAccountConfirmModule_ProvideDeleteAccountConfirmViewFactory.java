/*
 * Provides the DeleteAccountConfirmContract.View held by a DeleteAccountConfirmModule: get() calls
 * provideDeleteAccountConfirmView every time and throws if it returns null, while create builds a
 * factory for a module and the static proxy returns the module's view without checking.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountConfirmModule_ProvideDeleteAccountConfirmViewFactory implements Factory<DeleteAccountConfirmContract.View> {
    /**
     * Not checked for null when stored; a null module fails with NullPointerException on the first
     * get().
     */
    private final DeleteAccountConfirmModule module;

    public DeleteAccountConfirmModule_ProvideDeleteAccountConfirmViewFactory(
            DeleteAccountConfirmModule module) {
        this.module = module;
    }

    @Override
    public DeleteAccountConfirmContract.View get() {
        return Preconditions.checkNotNull(module.provideDeleteAccountConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteAccountConfirmContract.View> create(
            DeleteAccountConfirmModule module) {
        return new DeleteAccountConfirmModule_ProvideDeleteAccountConfirmViewFactory(module);
    }

    // Proxy to invoke the inlined method. 
    public static DeleteAccountConfirmContract.View proxyProvideDeleteAccountConfirmView(
            DeleteAccountConfirmModule instance) {
        return instance.provideDeleteAccountConfirmView();
    }
}
