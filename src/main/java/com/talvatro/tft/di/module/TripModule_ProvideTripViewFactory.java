package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripContract;

import unnamed.fc1;
import unnamed.hc1;

/**
 * Factory for the trip view. It returns the view the module was constructed with and asks the
 * module anew on every call.
 */
public final class TripModule_ProvideTripViewFactory implements fc1<TripContract.View> {
  private final TripModule module;

  public TripModule_ProvideTripViewFactory(TripModule module) {
    this.module = module;
  }

  @Override
  public TripContract.View get() {
    return hc1.b(
        module.provideTripView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static fc1<TripContract.View> create(TripModule module) {
    return new TripModule_ProvideTripViewFactory(module);
  }

  /** Proxies {@link TripModule#provideTripView()}. */
  public static TripContract.View proxyProvideTripView(TripModule instance) {
    return instance.provideTripView();
  }
}
