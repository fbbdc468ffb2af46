/*
 * Dagger factory for OpenLinesContract.Model. get() pulls an OpenLinesModel from modelProvider,
 * passes it through OpenLinesModule.provideOpenLinesModel and returns the result as the contract
 * type. create() pairs a module with the provider, and the proxy method calls the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.OpenLinesContract;
import com.talvatro.tft.mvp.model.OpenLinesModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenLinesModule_ProvideOpenLinesModelFactory implements Factory<OpenLinesContract.Model> {
  private final OpenLinesModule module;

  private final Provider<OpenLinesModel> modelProvider;

  public OpenLinesModule_ProvideOpenLinesModelFactory(
      OpenLinesModule module, Provider<OpenLinesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OpenLinesContract.Model get() {
    // modelProvider.get() runs on every call, so whether the same model comes back depends on how
    // that provider is bound. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOpenLinesModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenLinesContract.Model> create(
      OpenLinesModule module, Provider<OpenLinesModel> modelProvider) {
    return new OpenLinesModule_ProvideOpenLinesModelFactory(module, modelProvider);
  }

  /** Proxies {@link OpenLinesModule#provideOpenLinesModel(OpenLinesModel)}. */
  public static OpenLinesContract.Model proxyProvideOpenLinesModel(
      OpenLinesModule instance, OpenLinesModel model) {
    return instance.provideOpenLinesModel(model);
  }
}
