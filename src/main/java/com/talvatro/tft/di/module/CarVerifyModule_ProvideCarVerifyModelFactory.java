/*
 * Produces CarVerifyContract.Model by obtaining a CarVerifyModel from the provider and routing it
 * through CarVerifyModule.provideCarVerifyModel, which returns it unchanged. A component builds
 * the factory with create(), passing module and provider. Each get() asks the provider afresh, so
 * instance reuse follows that provider's scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CarVerifyContract;
import com.talvatro.tft.mvp.model.CarVerifyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarVerifyModule_ProvideCarVerifyModelFactory
    implements Factory<CarVerifyContract.Model> {
  private final CarVerifyModule module;

  private final Provider<CarVerifyModel> modelProvider;

  public CarVerifyModule_ProvideCarVerifyModelFactory(
      CarVerifyModule module, Provider<CarVerifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarVerifyContract.Model get() {
    // The model is re-read from the provider on each call; null throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideCarVerifyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarVerifyContract.Model> create(
      CarVerifyModule module, Provider<CarVerifyModel> modelProvider) {
    return new CarVerifyModule_ProvideCarVerifyModelFactory(module, modelProvider);
  }

  /** Proxies {@link CarVerifyModule#provideCarVerifyModel(CarVerifyModel)}. */
  public static CarVerifyContract.Model proxyProvideCarVerifyModel(
      CarVerifyModule instance, CarVerifyModel model) {
    return instance.provideCarVerifyModel(model);
  }
}
