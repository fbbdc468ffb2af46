/*
 * Supplies the trip view by asking the module on each get() and rejecting a null answer with a
 * NullPointerException. The static proxy makes the same call without that check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripModule_ProvideTripViewFactory implements Factory<TripContract.View> {
  private final TripModule module;

  public TripModule_ProvideTripViewFactory(TripModule module) {
    this.module = module;
  }

  @Override
  public TripContract.View get() {
    // Throws every time if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideTripView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripContract.View> create(TripModule module) {
    return new TripModule_ProvideTripViewFactory(module);
  }

  /** Proxies {@link TripModule#provideTripView()}. */
  public static TripContract.View proxyProvideTripView(TripModule instance) {
    return instance.provideTripView();
  }
}
