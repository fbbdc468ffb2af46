/*
 * Produces BindCarContract.Model by fetching a BindCarModel from its provider and passing it
 * through BindCarModule.provideBindCarModel, which hands it back unchanged. The component supplies
 * module and provider via create(). Every get() asks the provider again.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.BindCarContract;
import com.talvatro.tft.mvp.model.BindCarModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindCarModule_ProvideBindCarModelFactory
    implements Factory<BindCarContract.Model> {
  private final BindCarModule module;

  private final Provider<BindCarModel> modelProvider;

  public BindCarModule_ProvideBindCarModelFactory(
      BindCarModule module, Provider<BindCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindCarContract.Model get() {
    // A null result throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(module.provideBindCarModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindCarContract.Model> create(
      BindCarModule module, Provider<BindCarModel> modelProvider) {
    return new BindCarModule_ProvideBindCarModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindCarModule#provideBindCarModel(BindCarModel)}. */
  public static BindCarContract.Model proxyProvideBindCarModel(
      BindCarModule instance, BindCarModel model) {
    return instance.provideBindCarModel(model);
  }
}
