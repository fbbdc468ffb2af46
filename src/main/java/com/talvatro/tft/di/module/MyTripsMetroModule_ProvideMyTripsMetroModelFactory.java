/*
 * Yields MyTripsMetroContract.Model by fetching a MyTripsMetroModel from modelProvider and passing
 * it through provideMyTripsMetroModel on the held module. create constructs the factory, and get
 * runs on each lookup.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyTripsMetroContract;
import com.talvatro.tft.mvp.model.MyTripsMetroModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTripsMetroModule_ProvideMyTripsMetroModelFactory implements Factory<MyTripsMetroContract.Model> {
    private final MyTripsMetroModule module;
    private final Provider<MyTripsMetroModel> modelProvider;

    public MyTripsMetroModule_ProvideMyTripsMetroModelFactory(MyTripsMetroModule module, Provider<MyTripsMetroModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyTripsMetroContract.Model get() {
        // Each call re-queries the provider and reruns the module method. checkNotNull turns a
        // null result into NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideMyTripsMetroModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyTripsMetroContract.Model> create(MyTripsMetroModule module, Provider<MyTripsMetroModel> modelProvider) {
        return new MyTripsMetroModule_ProvideMyTripsMetroModelFactory(module, modelProvider);
    }

    /**
     * Works from a given instance, skipping the provider and the null check.
     */
    public static MyTripsMetroContract.Model proxyProvideMyTripsMetroModel(MyTripsMetroModule module, MyTripsMetroModel instance) {
        return module.provideMyTripsMetroModel(instance);
    }
}
