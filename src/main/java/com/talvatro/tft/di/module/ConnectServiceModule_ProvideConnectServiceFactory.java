/*
 * Supplies ConnectService by calling the held ConnectServiceModule's provideConnectService on each
 * get() and rejecting null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.app.service.ConnectService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectServiceModule_ProvideConnectServiceFactory implements Factory<ConnectService> {
  private final ConnectServiceModule module;

  public ConnectServiceModule_ProvideConnectServiceFactory(ConnectServiceModule module) {
    this.module = module;
  }

  @Override
  public ConnectService get() {
    // Because provideConnectService is unscoped and nothing is cached here, each get() returns
    // whatever a new Creator call produces; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideConnectService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectService> create(ConnectServiceModule module) {
    return new ConnectServiceModule_ProvideConnectServiceFactory(module);
  }

  /** Proxies {@link ConnectServiceModule#provideConnectService()}. */
  public static ConnectService proxyProvideConnectService(ConnectServiceModule instance) {
    // Invokes the module method directly, without get()'s null check.
    return instance.provideConnectService();
  }
}
