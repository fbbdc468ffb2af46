/*
 * Exposes the view stored in a CooperationCouponListModule as a Dagger factory: get() calls
 * provideCouponListFragmentView and throws if it returns null, create wraps a module in a new
 * factory, and the proxy makes the module call with no check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CooperationCouponListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CooperationCouponListModule_ProvideCouponListFragmentViewFactory implements Factory<CooperationCouponListContract.View> {
    private final CooperationCouponListModule module;

    public CooperationCouponListModule_ProvideCouponListFragmentViewFactory(CooperationCouponListModule module) {
        this.module = module;
    }

    @Override
    public CooperationCouponListContract.View get() {
        // Nothing is cached here; each call goes back to the module, which returns its one stored
        // view.
        return Preconditions.checkNotNull(module.provideCouponListFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CooperationCouponListContract.View> create(CooperationCouponListModule module) {
        return new CooperationCouponListModule_ProvideCouponListFragmentViewFactory(module);
    }

    // Proxy to invoke the inlined method. 
    public static CooperationCouponListContract.View proxyProvideCouponListFragmentView(
            CooperationCouponListModule instance) {
        return instance.provideCouponListFragmentView();
    }
}
