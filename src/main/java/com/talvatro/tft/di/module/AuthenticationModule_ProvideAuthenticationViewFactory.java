/*
 * Supplies AuthenticationContract.View by returning whatever view the held AuthenticationModule
 * was constructed with. create() builds it for a component, and get() runs each time the view is
 * injected.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AuthenticationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideAuthenticationViewFactory
    implements Factory<AuthenticationContract.View> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideAuthenticationViewFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view; the
    // proxy below returns it unchecked.
    return Preconditions.checkNotNull(module.provideAuthenticationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationContract.View> create(AuthenticationModule module) {
    return new AuthenticationModule_ProvideAuthenticationViewFactory(module);
  }

  /** Proxies {@link AuthenticationModule#provideAuthenticationView()}. */
  public static AuthenticationContract.View proxyProvideAuthenticationView(
      AuthenticationModule instance) {
    return instance.provideAuthenticationView();
  }
}
