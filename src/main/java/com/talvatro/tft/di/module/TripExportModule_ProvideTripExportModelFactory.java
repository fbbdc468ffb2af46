/*
 * Supplies the trip export model contract. get() obtains a TripExportModel from modelProvider,
 * passes it through the module and returns it as TripExportContract.TripExportModel. No instance
 * is kept, so each call goes through the provider and the module again.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripExportModule_ProvideTripExportModelFactory implements Factory<TripExportContract.TripExportModel> {
  private final TripExportModule module;

  private final Provider<TripExportModel> modelProvider;

  public TripExportModule_ProvideTripExportModelFactory(
      TripExportModule module,
      Provider<TripExportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripExportContract.TripExportModel get() {
    // The provider runs first, and its result is the module's input. A null from the module throws
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTripExportModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripExportContract.TripExportModel> create(
      TripExportModule module,
      Provider<TripExportModel> modelProvider) {
    return new TripExportModule_ProvideTripExportModelFactory(module, modelProvider);
  }

  /** Proxies {@link TripExportModule#provideTripExportModel(TripExportModel)}. */
  public static TripExportContract.TripExportModel proxyProvideTripExportModel(
      TripExportModule instance, TripExportModel model) {
    // Skips both the provider and the null check. The caller supplies the model, and a null result
    // is passed straight back.
    return instance.provideTripExportModel(model);
  }
}
