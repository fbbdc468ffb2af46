/*
 * Supplies the trip export history info model to the injector. Each get() first pulls a
 * TripExportHistoryInfoModel from modelProvider, then passes it through the module's provide
 * method, and returns it under the TripExportContract.HistoryInfoModel contract type. The factory
 * keeps no instance between calls, so every get() asks the provider and the module again. A null
 * coming back from the module is stopped here rather than reaching the injection site.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportHistoryInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripExportHistoryInfoModule_ProvideTripExportHistoryInfoModelFactory implements Factory<TripExportContract.HistoryInfoModel> {
  private final TripExportHistoryInfoModule module;

  private final Provider<TripExportHistoryInfoModel> modelProvider;

  public TripExportHistoryInfoModule_ProvideTripExportHistoryInfoModelFactory(
      TripExportHistoryInfoModule module,
      Provider<TripExportHistoryInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripExportContract.HistoryInfoModel get() {
    // The provider is called before the module. A null result throws a NullPointerException that
    // carries the message below.
    return Preconditions.checkNotNull(
        module.provideTripExportHistoryInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. Neither argument is checked here, so a null module or
   * provider only shows up when get() dereferences it.
   */
  public static Factory<TripExportContract.HistoryInfoModel> create(
      TripExportHistoryInfoModule module,
      Provider<TripExportHistoryInfoModel> modelProvider) {
    return new TripExportHistoryInfoModule_ProvideTripExportHistoryInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link TripExportHistoryInfoModule#provideTripExportHistoryInfoModel(TripExportHistoryInfoModel)}. */
  public static TripExportContract.HistoryInfoModel proxyProvideTripExportHistoryInfoModel(
      TripExportHistoryInfoModule instance, TripExportHistoryInfoModel model) {
    // Calls the module directly with a model that is already built. This skips the provider and
    // the not-null check, so a null from the module is returned unchanged.
    return instance.provideTripExportHistoryInfoModel(model);
  }
}
