/*
 * Provides MyTripsBusContract.Model. On each get it pulls a MyTripsBusModel from modelProvider and
 * runs it through provideMyTripsBusModel on the held module, which returns it as is. create builds
 * the factory the component keeps.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyTripsBusContract;
import com.talvatro.tft.mvp.model.MyTripsBusModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTripsBusModule_ProvideMyTripsBusModelFactory implements Factory<MyTripsBusContract.Model> {
    private final MyTripsBusModule module;
    private final Provider<MyTripsBusModel> modelProvider;

    public MyTripsBusModule_ProvideMyTripsBusModelFactory(MyTripsBusModule module, Provider<MyTripsBusModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyTripsBusContract.Model get() {
        // Nothing is cached, so every call repeats both steps. A null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideMyTripsBusModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyTripsBusContract.Model> create(MyTripsBusModule module, Provider<MyTripsBusModel> modelProvider) {
        return new MyTripsBusModule_ProvideMyTripsBusModelFactory(module, modelProvider);
    }

    /**
     * Uses the supplied instance directly, with no provider and no null check.
     */
    public static MyTripsBusContract.Model proxyProvideMyTripsBusModel(MyTripsBusModule module, MyTripsBusModel instance) {
        return module.provideMyTripsBusModel(instance);
    }
}
