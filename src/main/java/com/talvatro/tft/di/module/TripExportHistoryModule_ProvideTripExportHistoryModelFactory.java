/*
 * Supplies the export history model contract. get() takes a TripExportHistoryModel from
 * modelProvider, hands it to the module's provide method and returns the result as
 * TripExportContract.HistoryModel. Nothing is stored between calls, so each get() repeats both
 * steps.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportHistoryModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripExportHistoryModule_ProvideTripExportHistoryModelFactory implements Factory<TripExportContract.HistoryModel> {
  private final TripExportHistoryModule module;

  private final Provider<TripExportHistoryModel> modelProvider;

  public TripExportHistoryModule_ProvideTripExportHistoryModelFactory(
      TripExportHistoryModule module,
      Provider<TripExportHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripExportContract.HistoryModel get() {
    // Order matters: the provider must produce the model before the module can accept it. A null
    // result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTripExportHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor. The arguments are stored without checks and are first
   * dereferenced inside get().
   */
  public static Factory<TripExportContract.HistoryModel> create(
      TripExportHistoryModule module,
      Provider<TripExportHistoryModel> modelProvider) {
    return new TripExportHistoryModule_ProvideTripExportHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link TripExportHistoryModule#provideTripExportHistoryModel(TripExportHistoryModel)}. */
  public static TripExportContract.HistoryModel proxyProvideTripExportHistoryModel(
      TripExportHistoryModule instance, TripExportHistoryModel model) {
    // Direct call with a ready model. It has no provider step and no null check, so it returns
    // whatever the module gives back.
    return instance.provideTripExportHistoryModel(model);
  }
}
