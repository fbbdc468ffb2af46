package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UserContract;

import unnamed.fc1;
import unnamed.hc1;

/**
 * Factory for the PC view. The module field behind it is set only by the PCView constructor and
 * otherwise stays null.
 */
public final class UserModule_ProvidedPCViewFactory implements fc1<UserContract.PCView> {
  private final UserModule module;

  public UserModule_ProvidedPCViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.PCView get() {
    return hc1.b(
        module.providedPCView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static fc1<UserContract.PCView> create(UserModule module) {
    return new UserModule_ProvidedPCViewFactory(module);
  }

  /** Proxies {@link UserModule#providedPCView()}. */
  public static UserContract.PCView proxyProvidedPCView(UserModule instance) {
    return instance.providedPCView();
  }
}
