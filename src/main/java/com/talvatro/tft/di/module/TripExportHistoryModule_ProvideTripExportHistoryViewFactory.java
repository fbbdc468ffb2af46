/*
 * Supplies the export history view by asking the module on every get() and rejecting a null result
 * with a NullPointerException. Only the module is needed, since the view is held inside it. The
 * static proxy reaches the same method but skips the check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripExportHistoryModule_ProvideTripExportHistoryViewFactory implements Factory<TripExportContract.HistoryView> {
  private final TripExportHistoryModule module;

  public TripExportHistoryModule_ProvideTripExportHistoryViewFactory(
      TripExportHistoryModule module) {
    this.module = module;
  }

  @Override
  public TripExportContract.HistoryView get() {
    // A module built with a null view makes this throw each time the view is requested.
    return Preconditions.checkNotNull(
        module.provideTripExportHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripExportContract.HistoryView> create(
      TripExportHistoryModule module) {
    return new TripExportHistoryModule_ProvideTripExportHistoryViewFactory(module);
  }

  /** Proxies {@link TripExportHistoryModule#provideTripExportHistoryView()}. */
  public static TripExportContract.HistoryView proxyProvideTripExportHistoryView(
      TripExportHistoryModule instance) {
    return instance.provideTripExportHistoryView();
  }
}
