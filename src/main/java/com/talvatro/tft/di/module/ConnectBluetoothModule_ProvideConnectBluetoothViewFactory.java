/*
 * Supplies ConnectBluetoothContract.View by returning what the held ConnectBluetoothModule's
 * provideConnectBluetoothView gives on each get(), and rejects null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConnectBluetoothContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectBluetoothModule_ProvideConnectBluetoothViewFactory implements Factory<ConnectBluetoothContract.View> {
  private final ConnectBluetoothModule module;

  public ConnectBluetoothModule_ProvideConnectBluetoothViewFactory(ConnectBluetoothModule module) {
    this.module = module;
  }

  @Override
  public ConnectBluetoothContract.View get() {
    // The module hands back its constructor-supplied View, so if that View was null this line
    // throws NullPointerException with the shown message.
    return Preconditions.checkNotNull(module.provideConnectBluetoothView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectBluetoothContract.View> create(ConnectBluetoothModule module) {
    return new ConnectBluetoothModule_ProvideConnectBluetoothViewFactory(module);
  }

  /** Proxies {@link ConnectBluetoothModule#provideConnectBluetoothView()}. */
  public static ConnectBluetoothContract.View proxyProvideConnectBluetoothView(
      ConnectBluetoothModule instance) {
    // Calls the module method directly, without the null check in get().
    return instance.provideConnectBluetoothView();
  }
}
