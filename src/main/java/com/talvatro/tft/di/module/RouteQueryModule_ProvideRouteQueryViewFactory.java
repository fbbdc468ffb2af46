/*
 * Supplies the route query contract View by returning, on each get(), the View stored in the
 * module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RouteQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteQueryModule_ProvideRouteQueryViewFactory
        implements Factory<RouteQueryContract.View> {
    private final RouteQueryModule module;

    public RouteQueryModule_ProvideRouteQueryViewFactory(RouteQueryModule module) {
        this.module = module;
    }

    @Override
    public RouteQueryContract.View get() {
        // A module built with a null View fails here with a NullPointerException carrying the
        // message shown.
        return Preconditions.checkNotNull(
                module.provideRouteQueryView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RouteQueryContract.View> create(RouteQueryModule module) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new RouteQueryModule_ProvideRouteQueryViewFactory(module);
    }

    /**
     * Proxies {@link RouteQueryModule#provideRouteQueryView()}.
     */
    public static RouteQueryContract.View proxyProvideRouteQueryView(
            RouteQueryModule instance) {
        // Returns the module's View without the null check that get() applies.
        return instance.provideRouteQueryView();
    }
}
