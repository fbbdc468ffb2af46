/*
 * Supplies the ConvenienceListContract.View held by a ConvenienceListModule, calling its
 * provideConvenienceListView on each get() and failing if that returns null; the static proxy
 * makes the same call without the check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConvenienceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConvenienceListModule_ProvideConvenienceListViewFactory implements Factory<ConvenienceListContract.View> {
    private final ConvenienceListModule module;

    public ConvenienceListModule_ProvideConvenienceListViewFactory(ConvenienceListModule module) {
        this.module = module;
    }

    @Override
    public ConvenienceListContract.View get() {
        // The module is the only source of the view, so this factory keeps no state beyond that
        // module reference.
        return Preconditions.checkNotNull(module.provideConvenienceListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConvenienceListContract.View> create(ConvenienceListModule module) {
        return new ConvenienceListModule_ProvideConvenienceListViewFactory(module);
    }

    // Proxy to invoke the inlined method. 
    public static ConvenienceListContract.View proxyProvideConvenienceListView(ConvenienceListModule instance) {
        return instance.provideConvenienceListView();
    }
}
