/*
 * Returns the ConvenienceServicesFragmentContract.View stored in a
 * ConvenienceServicesFragmentModule through provideView on each get() call, so every request
 * yields the view object the module was constructed with. A null view makes get() throw, while the
 * static proxy returns it as is.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConvenienceServicesFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConvenienceServicesFragmentModule_ProvideViewFactory implements Factory<ConvenienceServicesFragmentContract.View> {
    /**
     * Not null-checked when stored; a null module only fails once get() runs.
     */
    private final ConvenienceServicesFragmentModule module;

    public ConvenienceServicesFragmentModule_ProvideViewFactory(ConvenienceServicesFragmentModule module) {
        this.module = module;
    }

    @Override
    public ConvenienceServicesFragmentContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConvenienceServicesFragmentContract.View> create(ConvenienceServicesFragmentModule module) {
        return new ConvenienceServicesFragmentModule_ProvideViewFactory(module);
    }

    // Proxy to invoke the inlined method. 
    public static ConvenienceServicesFragmentContract.View proxyProvideView(ConvenienceServicesFragmentModule instance) {
        return instance.provideView();
    }
}
