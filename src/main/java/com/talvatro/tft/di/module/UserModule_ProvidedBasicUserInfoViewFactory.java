/*
 * Supplies the basic user info view by calling the module on each get() and rejecting null with a
 * NullPointerException. The call succeeds only when the module was built with the
 * BasicUserInfoView constructor, because the other constructors leave that field null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidedBasicUserInfoViewFactory implements Factory<UserContract.BasicUserInfoView> {
  private final UserModule module;

  public UserModule_ProvidedBasicUserInfoViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.BasicUserInfoView get() {
    // Throws here if this module instance was constructed with any other view type.
    return Preconditions.checkNotNull(
        module.providedBasicUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.BasicUserInfoView> create(UserModule module) {
    return new UserModule_ProvidedBasicUserInfoViewFactory(module);
  }

  /** Proxies {@link UserModule#providedBasicUserInfoView()}. */
  public static UserContract.BasicUserInfoView proxyProvidedBasicUserInfoView(UserModule instance) {
    return instance.providedBasicUserInfoView();
  }
}
