/*
 * Creates the registration Model on demand by getting a NewRegisterModel from its provider and
 * passing it to NewRegisterModule.provideNewRegisterModel. No result is kept, so each get() runs
 * both calls again.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewRegisterContract;
import com.talvatro.tft.mvp.model.NewRegisterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRegisterModule_ProvideNewRegisterModelFactory implements Factory<NewRegisterContract.Model> {
  private final NewRegisterModule module;

  private final Provider<NewRegisterModel> modelProvider;

  public NewRegisterModule_ProvideNewRegisterModelFactory(
      NewRegisterModule module, Provider<NewRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewRegisterContract.Model get() {
    // The provider is read first and its instance goes to the module; a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNewRegisterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewRegisterContract.Model> create(
      NewRegisterModule module, Provider<NewRegisterModel> modelProvider) {
    return new NewRegisterModule_ProvideNewRegisterModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewRegisterModule#provideNewRegisterModel(NewRegisterModel)}. */
  public static NewRegisterContract.Model proxyProvideNewRegisterModel(
      NewRegisterModule instance, NewRegisterModel model) {
    // Passes the supplied model straight to the module, bypassing the provider and the null check.
    return instance.provideNewRegisterModel(model);
  }
}
