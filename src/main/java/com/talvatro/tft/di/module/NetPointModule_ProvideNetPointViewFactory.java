/*
 * Supplies the NetPointContract.View held by a NetPointModule to whatever requests it, and checks
 * on every get() that the value is not null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NetPointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetPointModule_ProvideNetPointViewFactory implements Factory<NetPointContract.View> {
  private final NetPointModule module;

  public NetPointModule_ProvideNetPointViewFactory(NetPointModule module) {
    this.module = module;
  }

  @Override
  public NetPointContract.View get() {
    // Calls provideNetPointView again on each get(), so this factory keeps no copy of its own; a
    // null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideNetPointView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetPointContract.View> create(NetPointModule module) {
    return new NetPointModule_ProvideNetPointViewFactory(module);
  }

  /** Proxies {@link NetPointModule#provideNetPointView()}. */
  public static NetPointContract.View proxyProvideNetPointView(NetPointModule instance) {
    return instance.provideNetPointView();
  }
}
