/*
 * Dagger factory that returns the View held by a WealthInformationFragmentModule. Each get() gives
 * back the same object the module was constructed with.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.WealthInformationFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WealthInformationFragmentModule_ProvideViewFactory implements Factory<WealthInformationFragmentContract.View> {
    private final WealthInformationFragmentModule module;

    public WealthInformationFragmentModule_ProvideViewFactory(WealthInformationFragmentModule module) {
        this.module = module;
    }

    @Override
    public WealthInformationFragmentContract.View get() {
        // A null View stored in the module surfaces here as NullPointerException with this
        // message, not as a null injection.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation helper returning the factory as a Factory.
     */
    public static Factory<WealthInformationFragmentContract.View> create(WealthInformationFragmentModule module) {
        return new WealthInformationFragmentModule_ProvideViewFactory(module);
    }

    /**
     * Calls {@link WealthInformationFragmentModule#provideView()} directly, without a null check.
     */
    public static WealthInformationFragmentContract.View proxyProvideView(
            WealthInformationFragmentModule module) {
        return module.provideView();
    }
}
