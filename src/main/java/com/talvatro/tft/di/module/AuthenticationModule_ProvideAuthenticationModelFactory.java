/*
 * Produces AuthenticationContract.Model by pulling an AuthenticationModel from its provider and
 * passing it through AuthenticationModule.provideAuthenticationModel, which returns it unchanged.
 * The component wires the module and provider in via create(). Each get() asks the provider again,
 * so whether instances repeat depends on how that provider is scoped.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AuthenticationContract;
import com.talvatro.tft.mvp.model.AuthenticationModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideAuthenticationModelFactory
    implements Factory<AuthenticationContract.Model> {
  private final AuthenticationModule module;

  private final Provider<AuthenticationModel> modelProvider;

  public AuthenticationModule_ProvideAuthenticationModelFactory(
      AuthenticationModule module, Provider<AuthenticationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthenticationContract.Model get() {
    // The model is fetched from the provider on every call; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAuthenticationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationContract.Model> create(
      AuthenticationModule module, Provider<AuthenticationModel> modelProvider) {
    return new AuthenticationModule_ProvideAuthenticationModelFactory(module, modelProvider);
  }

  /** Proxies {@link AuthenticationModule#provideAuthenticationModel(AuthenticationModel)}. */
  public static AuthenticationContract.Model proxyProvideAuthenticationModel(
      AuthenticationModule instance, AuthenticationModel model) {
    return instance.provideAuthenticationModel(model);
  }
}
