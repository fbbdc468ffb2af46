package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the login screen's View by calling LoginModule.providedLoginView on each get. A null
 * result throws NullPointerException with the fixed message, whereas the static proxy returns
 * whatever the module gives.
 */
public final class LoginModule_ProvidedLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvidedLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return Preconditions.checkNotNull(
        module.providedLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvidedLoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#providedLoginView()}. */
  public static LoginContract.View proxyProvidedLoginView(LoginModule instance) {
    return instance.providedLoginView();
  }
}
