/*
 * Supplies the password-change view by calling the module's providedModifyLoginView on each get().
 * A null result is turned into a NullPointerException. It succeeds only when the module was built
 * with the ModifyPwdView constructor.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidedModifyLoginViewFactory implements Factory<UserContract.ModifyPwdView> {
  private final UserModule module;

  public UserModule_ProvidedModifyLoginViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.ModifyPwdView get() {
    // Every other constructor leaves this field null, which makes the check throw.
    return Preconditions.checkNotNull(
        module.providedModifyLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.ModifyPwdView> create(UserModule module) {
    return new UserModule_ProvidedModifyLoginViewFactory(module);
  }

  /** Proxies {@link UserModule#providedModifyLoginView()}. */
  public static UserContract.ModifyPwdView proxyProvidedModifyLoginView(UserModule instance) {
    return instance.providedModifyLoginView();
  }
}
