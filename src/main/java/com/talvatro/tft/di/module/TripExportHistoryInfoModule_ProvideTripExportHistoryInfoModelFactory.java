package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportHistoryInfoModel;

import javax.inject.Provider;

import unnamed.fc1;
import unnamed.hc1;

/**
 * Factory that yields the history-info model contract. It runs a freshly obtained concrete model
 * through the module and keeps nothing between calls, so any reuse comes from the component's
 * scoping.
 */
public final class TripExportHistoryInfoModule_ProvideTripExportHistoryInfoModelFactory implements fc1<TripExportContract.HistoryInfoModel> {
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
    // The concrete model is fetched from modelProvider on every call, before the module method
    // runs.
    return hc1.b(
        module.provideTripExportHistoryInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static fc1<TripExportContract.HistoryInfoModel> create(
      TripExportHistoryInfoModule module,
      Provider<TripExportHistoryInfoModel> modelProvider) {
    return new TripExportHistoryInfoModule_ProvideTripExportHistoryInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link TripExportHistoryInfoModule#provideTripExportHistoryInfoModel(TripExportHistoryInfoModel)}. */
  public static TripExportContract.HistoryInfoModel proxyProvideTripExportHistoryInfoModel(
      TripExportHistoryInfoModule instance, TripExportHistoryInfoModel model) {
    return instance.provideTripExportHistoryInfoModel(model);
  }
}
