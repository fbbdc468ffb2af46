/*
 * Delivers MyLevelActivityContract.Model by obtaining a MyLevelActivityModel from modelProvider
 * and passing it to the module's provideMyLevelActivityModel. The component creates this factory
 * through create and calls get on each lookup.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyLevelActivityContract;
import com.talvatro.tft.mvp.model.MyLevelActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLevelActivityModule_ProvideMyLevelActivityModelFactory implements Factory<MyLevelActivityContract.Model> {
    private final MyLevelActivityModule module;
    private final Provider<MyLevelActivityModel> modelProvider;

    public MyLevelActivityModule_ProvideMyLevelActivityModelFactory(MyLevelActivityModule module, Provider<MyLevelActivityModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyLevelActivityContract.Model get() {
        // Each call repeats the provider lookup and module call with no caching. A null outcome
        // throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideMyLevelActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyLevelActivityContract.Model> create(MyLevelActivityModule module, Provider<MyLevelActivityModel> modelProvider) {
        return new MyLevelActivityModule_ProvideMyLevelActivityModelFactory(module, modelProvider);
    }

    /**
     * Skips modelProvider and the null check, using the instance given.
     */
    public static MyLevelActivityContract.Model proxyProvideMyLevelActivityModel(MyLevelActivityModule module, MyLevelActivityModel instance) {
        return module.provideMyLevelActivityModel(instance);
    }
}
