/*
 * Supplies the trip export history info view by asking the module for it on every get(). A null
 * answer is turned into a NullPointerException. It depends on nothing but the module, so create()
 * takes only that. The static proxy calls the same module method without the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripExportHistoryInfoModule_ProvideTripExportHistoryInfoViewFactory implements Factory<TripExportContract.HistoryInfoView> {
  private final TripExportHistoryInfoModule module;

  public TripExportHistoryInfoModule_ProvideTripExportHistoryInfoViewFactory(
      TripExportHistoryInfoModule module) {
    this.module = module;
  }

  @Override
  public TripExportContract.HistoryInfoView get() {
    // Nothing is cached here. The module is asked again on each call, and any non-null value it
    // returns is passed on as is.
    return Preconditions.checkNotNull(
        module.provideTripExportHistoryInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripExportContract.HistoryInfoView> create(
      TripExportHistoryInfoModule module) {
    return new TripExportHistoryInfoModule_ProvideTripExportHistoryInfoViewFactory(module);
  }

  /** Proxies {@link TripExportHistoryInfoModule#provideTripExportHistoryInfoView()}. */
  public static TripExportContract.HistoryInfoView proxyProvideTripExportHistoryInfoView(
      TripExportHistoryInfoModule instance) {
    return instance.provideTripExportHistoryInfoView();
  }
}
