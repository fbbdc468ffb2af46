/*
 * Supplies the user model contract. get() draws a UserModel from modelProvider, passes it through
 * the module and returns it as UserContract.Model. Unlike the view bindings, it works for a module
 * built through any of the four constructors.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.UserModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidedUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  private final Provider<UserModel> modelProvider;

  public UserModule_ProvidedUserModelFactory(UserModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    // The provider runs before the module because its result is the module's argument. A null from
    // the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providedUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.Model> create(UserModule module, Provider<UserModel> modelProvider) {
    return new UserModule_ProvidedUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserModule#providedUserModel(UserModel)}. */
  public static UserContract.Model proxyProvidedUserModel(UserModule instance, UserModel model) {
    // Calls the module directly with a ready model. This skips the provider and the null check.
    return instance.providedUserModel(model);
  }
}
