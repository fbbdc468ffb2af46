/*
 * Supplies the NewSetTp Model on each request by getting a NewSetTpModel from its provider and
 * passing it through NewSetTpModule.provideNewSetTpModel. Nothing is held between calls, so every
 * get() repeats both steps.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewSetTpContract;
import com.talvatro.tft.mvp.model.NewSetTpModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSetTpModule_ProvideNewSetTpModelFactory implements Factory<NewSetTpContract.Model> {
  private final NewSetTpModule module;

  private final Provider<NewSetTpModel> modelProvider;

  public NewSetTpModule_ProvideNewSetTpModelFactory(
      NewSetTpModule module, Provider<NewSetTpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewSetTpContract.Model get() {
    // Reads the provider, then calls the module; a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNewSetTpModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewSetTpContract.Model> create(
      NewSetTpModule module, Provider<NewSetTpModel> modelProvider) {
    return new NewSetTpModule_ProvideNewSetTpModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewSetTpModule#provideNewSetTpModel(NewSetTpModel)}. */
  public static NewSetTpContract.Model proxyProvideNewSetTpModel(
      NewSetTpModule instance, NewSetTpModel model) {
    // Calls the module with the given model, skipping the provider and the null check.
    return instance.provideNewSetTpModel(model);
  }
}
