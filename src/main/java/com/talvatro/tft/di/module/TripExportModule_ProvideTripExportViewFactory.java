/*
 * Supplies the trip export view by calling the module on each get() and turning a null result into
 * a NullPointerException. The module is its sole dependency. The static proxy makes the same call
 * without the check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripExportModule_ProvideTripExportViewFactory implements Factory<TripExportContract.TripExportView> {
  private final TripExportModule module;

  public TripExportModule_ProvideTripExportViewFactory(TripExportModule module) {
    this.module = module;
  }

  @Override
  public TripExportContract.TripExportView get() {
    // Returns the view captured in the module. This fails here whenever the module was built with
    // a null view.
    return Preconditions.checkNotNull(
        module.provideTripExportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripExportContract.TripExportView> create(TripExportModule module) {
    return new TripExportModule_ProvideTripExportViewFactory(module);
  }

  /** Proxies {@link TripExportModule#provideTripExportView()}. */
  public static TripExportContract.TripExportView proxyProvideTripExportView(
      TripExportModule instance) {
    return instance.provideTripExportView();
  }
}
