/*
 * Supplies NetPointContract.Model by taking a NetPointModel from modelProvider and running it
 * through provideNetPointModel on the held NetPointModule, which returns it unchanged. The
 * component builds this factory through create and calls get per lookup.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NetPointContract;
import com.talvatro.tft.mvp.model.NetPointModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetPointModule_ProvideNetPointModelFactory implements Factory<NetPointContract.Model> {
    private final NetPointModule module;
    private final Provider<NetPointModel> modelProvider;

    public NetPointModule_ProvideNetPointModelFactory(NetPointModule module, Provider<NetPointModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NetPointContract.Model get() {
        // There is no caching, so each call repeats the lookup and module call. A null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideNetPointModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetPointContract.Model> create(NetPointModule module, Provider<NetPointModel> modelProvider) {
        return new NetPointModule_ProvideNetPointModelFactory(module, modelProvider);
    }

    /**
     * Skips the provider and the null check, using the instance passed in.
     */
    public static NetPointContract.Model proxyProvideNetPointModel(NetPointModule module, NetPointModel instance) {
        return module.provideNetPointModel(instance);
    }
}
