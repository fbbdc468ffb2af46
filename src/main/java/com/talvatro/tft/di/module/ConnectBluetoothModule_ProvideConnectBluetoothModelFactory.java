/*
 * Supplies ConnectBluetoothContract.Model: each get() takes a ConnectBluetoothModel from
 * modelProvider, passes it through the module's provideConnectBluetoothModel and returns the
 * result, which that method returns unchanged.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConnectBluetoothContract;
import com.talvatro.tft.mvp.model.ConnectBluetoothModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectBluetoothModule_ProvideConnectBluetoothModelFactory implements Factory<ConnectBluetoothContract.Model> {
  private final ConnectBluetoothModule module;

  private final Provider<ConnectBluetoothModel> modelProvider;

  public ConnectBluetoothModule_ProvideConnectBluetoothModelFactory(ConnectBluetoothModule module, Provider<ConnectBluetoothModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConnectBluetoothContract.Model get() {
    // This class stores nothing, so every get() calls modelProvider.get() and the module again;
    // whether instances are shared depends on the provider and scope set up around it. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideConnectBluetoothModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectBluetoothContract.Model> create(ConnectBluetoothModule module, Provider<ConnectBluetoothModel> modelProvider) {
    return new ConnectBluetoothModule_ProvideConnectBluetoothModelFactory(module, modelProvider);
  }

  /** Proxies {@link ConnectBluetoothModule#provideConnectBluetoothModel(ConnectBluetoothModel)}. */
  public static ConnectBluetoothContract.Model proxyProvideConnectBluetoothModel(
      ConnectBluetoothModule instance, ConnectBluetoothModel model) {
    // Runs the module method on a model the caller already holds, with no provider lookup and no
    // null check.
    return instance.provideConnectBluetoothModel(model);
  }
}
