/*
 * Hands out the DealingDetailContract.View kept by a DealingDetailModule, calling
 * provideDealingDetailView on every get() and throwing if the module holds null; the static proxy
 * returns the same value unchecked.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DealingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealingDetailModule_ProvideDealingDetailViewFactory implements Factory<DealingDetailContract.View> {
    private final DealingDetailModule module;

    public DealingDetailModule_ProvideDealingDetailViewFactory(DealingDetailModule module) {
        this.module = module;
    }

    @Override
    public DealingDetailContract.View get() {
        // Because the module returns its stored field, repeated calls yield the same view object.
        return Preconditions.checkNotNull(module.provideDealingDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DealingDetailContract.View> create(DealingDetailModule module) {
        return new DealingDetailModule_ProvideDealingDetailViewFactory(module);
    }

    // Proxy to invoke the inlined method. 
    public static DealingDetailContract.View proxyProvideDealingDetailView(DealingDetailModule instance) {
        return instance.provideDealingDetailView();
    }
}
