/*
 * Supplies the login screen's Model contract. It takes a LoginModel from its provider on each get
 * and hands it to LoginModule.providedLoginModel, then rejects a null result with
 * NullPointerException. The static proxy calls providedLoginModel with a caller-supplied model and
 * performs no null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidedLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Consulted on every get. Reuse of one LoginModel across calls depends on how this provider was
   * built.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvidedLoginModelFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return Preconditions.checkNotNull(
        module.providedLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvidedLoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginModule#providedLoginModel(LoginModel)}. */
  public static LoginContract.Model proxyProvidedLoginModel(
      LoginModule instance, LoginModel model) {
    return instance.providedLoginModel(model);
  }
}
