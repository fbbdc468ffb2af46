/*
 * Produces the NewLoginByVC Model on each request by pulling a NewLoginByVCModel from the provider
 * and running it through NewLoginByVCModule.provideNewLoginByVCModel. Nothing is stored between
 * calls, so every get() does both steps again.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewLoginByVCContract;
import com.talvatro.tft.mvp.model.NewLoginByVCModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLoginByVCModule_ProvideNewLoginByVCModelFactory implements Factory<NewLoginByVCContract.Model> {
  private final NewLoginByVCModule module;

  private final Provider<NewLoginByVCModel> modelProvider;

  public NewLoginByVCModule_ProvideNewLoginByVCModelFactory(
      NewLoginByVCModule module, Provider<NewLoginByVCModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewLoginByVCContract.Model get() {
    // Fetches from the provider before calling the module; if the module returns null,
    // NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideNewLoginByVCModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewLoginByVCContract.Model> create(
      NewLoginByVCModule module, Provider<NewLoginByVCModel> modelProvider) {
    return new NewLoginByVCModule_ProvideNewLoginByVCModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewLoginByVCModule#provideNewLoginByVCModel(NewLoginByVCModel)}. */
  public static NewLoginByVCContract.Model proxyProvideNewLoginByVCModel(
      NewLoginByVCModule instance, NewLoginByVCModel model) {
    // Calls the module directly with the caller's model, with no provider lookup and no null
    // check.
    return instance.provideNewLoginByVCModel(model);
  }
}
