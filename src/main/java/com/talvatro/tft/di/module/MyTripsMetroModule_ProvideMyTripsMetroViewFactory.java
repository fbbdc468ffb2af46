/*
 * Gives Dagger the View stored in MyTripsMetroModule as MyTripsMetroContract.View, obtained
 * through provideMyTripsMetroView on every get.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyTripsMetroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTripsMetroModule_ProvideMyTripsMetroViewFactory implements Factory<MyTripsMetroContract.View> {
    private final MyTripsMetroModule module;

    public MyTripsMetroModule_ProvideMyTripsMetroViewFactory(MyTripsMetroModule module) {

        this.module = module;
    }

    @Override
    public MyTripsMetroContract.View get() {
        // If the module holds a null view, this throws NullPointerException at lookup time.
        return Preconditions.checkNotNull(module.provideMyTripsMetroView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyTripsMetroContract.View> create(MyTripsMetroModule module) {
        return new MyTripsMetroModule_ProvideMyTripsMetroViewFactory(module);
    }

    /**
     * Returns the module's view without checking for null.
     */
    public static MyTripsMetroContract.View proxyProvideMyTripsMetroView(MyTripsMetroModule module) {
        return module.provideMyTripsMetroView();
    }
}
