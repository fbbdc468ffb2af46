/*
 * Supplies the PC view by asking the module on each get() and throwing a NullPointerException on
 * null. A value comes back only from a module built with the PCView constructor.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidedPCViewFactory implements Factory<UserContract.PCView> {
  private final UserModule module;

  public UserModule_ProvidedPCViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.PCView get() {
    // Fails whenever the module was created with a different view type.
    return Preconditions.checkNotNull(
        module.providedPCView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.PCView> create(UserModule module) {
    return new UserModule_ProvidedPCViewFactory(module);
  }

  /** Proxies {@link UserModule#providedPCView()}. */
  public static UserContract.PCView proxyProvidedPCView(UserModule instance) {
    return instance.providedPCView();
  }
}
