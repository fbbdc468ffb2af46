/*
 * Dagger factory that returns the View stored in a VeryfiedCodeModule. get() always returns the
 * object the module was built with, so repeated calls give the same View.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.VerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeryfiedCodeModule_ProvideVeryfiedCodeViewFactory implements Factory<VerifyCodeContract.View> {
    private final VeryfiedCodeModule module;

    public VeryfiedCodeModule_ProvideVeryfiedCodeViewFactory(VeryfiedCodeModule module) {
        this.module = module;
    }

    @Override
    public VerifyCodeContract.View get() {
        // If the module was built with a null View, this throws NullPointerException when the View
        // is injected instead of returning null.
        return Preconditions.checkNotNull(
                module.provideVeryfiedCodeView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor that returns the factory typed as Factory.
     */
    public static Factory<VerifyCodeContract.View> create(VeryfiedCodeModule module) {
        return new VeryfiedCodeModule_ProvideVeryfiedCodeViewFactory(module);
    }

    /**
     * Calls {@link VeryfiedCodeModule#provideVeryfiedCodeView()} directly, without a null check.
     */
    public static VerifyCodeContract.View proxyProvideVeryfiedCodeView(VeryfiedCodeModule module) {
        return module.provideVeryfiedCodeView();
    }
}
