/*
 * Supplies the login-device manager screen's View by returning the object held in
 * LoginDeviceManagerActivityModule on each get. A null stored view makes get throw
 * NullPointerException.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.LoginDeviceManagerActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDeviceManagerActivityModule_ProvideViewFactory
    implements Factory<LoginDeviceManagerActivityContract.View> {
  private final LoginDeviceManagerActivityModule module;

  public LoginDeviceManagerActivityModule_ProvideViewFactory(
      LoginDeviceManagerActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginDeviceManagerActivityContract.View get() {
    // The module's provideView returns its constructor argument, so this check catches a module
    // built with null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginDeviceManagerActivityContract.View> create(
      LoginDeviceManagerActivityModule module) {
    return new LoginDeviceManagerActivityModule_ProvideViewFactory(module);
  }

  /** Proxies {@link LoginDeviceManagerActivityModule#provideView()}. */
  public static LoginDeviceManagerActivityContract.View proxyProvideView(
      LoginDeviceManagerActivityModule instance) {
    return instance.provideView();
  }
}
