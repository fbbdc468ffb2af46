/*
 * Dagger Factory that returns the QR journey View kept in the module. get checks it for null on
 * every call, create wraps the module, and the static proxy returns the View unchecked.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TrafficQRJourneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrafficQRJourneyModule_ProvidedTrafficQRJourneyViewFactory implements Factory<TrafficQRJourneyContract.View> {
  private final TrafficQRJourneyModule module;

  public TrafficQRJourneyModule_ProvidedTrafficQRJourneyViewFactory(
      TrafficQRJourneyModule module) {
    this.module = module;
  }

  @Override
  public TrafficQRJourneyContract.View get() {
    // Repeated calls give the same View instance, the one the module was constructed with.
    return Preconditions.checkNotNull(module.providedTrafficQRJourneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrafficQRJourneyContract.View> create(TrafficQRJourneyModule module) {
    return new TrafficQRJourneyModule_ProvidedTrafficQRJourneyViewFactory(module);
  }

  /**
   * Proxies {@link TrafficQRJourneyModule#providedTrafficQRJourneyView()}.
   */
  public static TrafficQRJourneyContract.View proxyProvidedTrafficQRJourneyView(
      TrafficQRJourneyModule instance) {
    return instance.providedTrafficQRJourneyView();
  }
}
