/*
 * Exposes the View held by MyTripsBusModule as MyTripsBusContract.View, asking the module through
 * provideMyTripsBusView on each get.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyTripsBusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTripsBusModule_ProvideMyTripsBusViewFactory implements Factory<MyTripsBusContract.View> {
    private final MyTripsBusModule module;

    public MyTripsBusModule_ProvideMyTripsBusViewFactory(MyTripsBusModule module) {

        this.module = module;
    }

    @Override
    public MyTripsBusContract.View get() {
        // A module constructed with a null view causes NullPointerException here, at first lookup.
        return Preconditions.checkNotNull(module.provideMyTripsBusView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyTripsBusContract.View> create(MyTripsBusModule module) {
        return new MyTripsBusModule_ProvideMyTripsBusViewFactory(module);
    }

    /**
     * Reads the module's view without the null check.
     */
    public static MyTripsBusContract.View proxyProvideMyTripsBusView(MyTripsBusModule module) {
        return module.provideMyTripsBusView();
    }
}
