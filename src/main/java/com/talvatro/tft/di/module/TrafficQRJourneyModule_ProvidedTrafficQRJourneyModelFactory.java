/*
 * Dagger Factory for the QR journey contract Model. get requests a TrafficQRJourneyModel from
 * modelProvider, passes it to the module's provided-model method and throws if the result is null.
 * create builds the factory from the module and the provider. The static proxy calls the module
 * method directly with a given model, without the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TrafficQRJourneyContract;
import com.talvatro.tft.mvp.model.TrafficQRJourneyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrafficQRJourneyModule_ProvidedTrafficQRJourneyModelFactory implements Factory<TrafficQRJourneyContract.Model> {
  private final TrafficQRJourneyModule module;

  private final Provider<TrafficQRJourneyModel> modelProvider;

  public TrafficQRJourneyModule_ProvidedTrafficQRJourneyModelFactory(
      TrafficQRJourneyModule module, Provider<TrafficQRJourneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrafficQRJourneyContract.Model get() {
    // The module method just returns its argument, so a null here can only come from
    // modelProvider.
    return Preconditions.checkNotNull(module.providedTrafficQRJourneyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrafficQRJourneyContract.Model> create(TrafficQRJourneyModule module,
      Provider<TrafficQRJourneyModel> modelProvider) {
    return new TrafficQRJourneyModule_ProvidedTrafficQRJourneyModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TrafficQRJourneyModule#providedTrafficQRJourneyModel(TrafficQRJourneyModel)}.
   */
  public static TrafficQRJourneyContract.Model proxyProvidedTrafficQRJourneyModel(
      TrafficQRJourneyModule instance, TrafficQRJourneyModel model) {
    return instance.providedTrafficQRJourneyModel(model);
  }
}
