/*
 * Turns the view held by a DeleteAccountApplyModule into a Dagger factory: get() calls
 * provideDeleteAccountApplyView and rejects null, create makes a new factory for a module, and the
 * proxy calls the module method directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountApplyModule_ProvideDeleteAccountApplyViewFactory implements Factory<DeleteAccountApplyContract.View> {
    private final DeleteAccountApplyModule module;

    public DeleteAccountApplyModule_ProvideDeleteAccountApplyViewFactory(DeleteAccountApplyModule module) {
        this.module = module;
    }

    @Override
    public DeleteAccountApplyContract.View get() {
        // A module built with a null view makes this call throw rather than inject null.
        return Preconditions.checkNotNull(module.provideDeleteAccountApplyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteAccountApplyContract.View> create(DeleteAccountApplyModule module) {
        return new DeleteAccountApplyModule_ProvideDeleteAccountApplyViewFactory(module);
    }

    // Proxy to invoke the inlined method. 
    public static DeleteAccountApplyContract.View proxyProvideDeleteAccountApplyView(
            DeleteAccountApplyModule instance) {
        return instance.provideDeleteAccountApplyView();
    }
}
