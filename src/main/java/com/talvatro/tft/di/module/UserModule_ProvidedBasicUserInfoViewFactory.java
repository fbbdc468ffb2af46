package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UserContract;

import unnamed.fc1;
import unnamed.hc1;

/**
 * Factory for the basic user info view. It returns the module's basicUserInfoView, which is set
 * only when the module was built with the BasicUserInfoView constructor.
 */
public final class UserModule_ProvidedBasicUserInfoViewFactory implements fc1<UserContract.BasicUserInfoView> {
  private final UserModule module;

  public UserModule_ProvidedBasicUserInfoViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.BasicUserInfoView get() {
    return hc1.b(
        module.providedBasicUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static fc1<UserContract.BasicUserInfoView> create(UserModule module) {
    return new UserModule_ProvidedBasicUserInfoViewFactory(module);
  }

  /** Proxies {@link UserModule#providedBasicUserInfoView()}. */
  public static UserContract.BasicUserInfoView proxyProvidedBasicUserInfoView(UserModule instance) {
    return instance.providedBasicUserInfoView();
  }
}
