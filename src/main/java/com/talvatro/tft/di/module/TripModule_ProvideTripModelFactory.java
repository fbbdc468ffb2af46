/*
 * Supplies the trip model contract. Each get() takes a TripModel from modelProvider, runs it
 * through the module's provide method and returns it as TripContract.Model. Nothing is cached
 * between calls.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripContract;
import com.talvatro.tft.mvp.model.TripModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripModule_ProvideTripModelFactory implements Factory<TripContract.Model> {
  private final TripModule module;

  private final Provider<TripModel> modelProvider;

  public TripModule_ProvideTripModelFactory(TripModule module, Provider<TripModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripContract.Model get() {
    // The provider is asked before the module, because its result is the module's argument. A null
    // outcome throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTripModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripContract.Model> create(TripModule module, Provider<TripModel> modelProvider) {
    return new TripModule_ProvideTripModelFactory(module, modelProvider);
  }

  /** Proxies {@link TripModule#provideTripModel(TripModel)}. */
  public static TripContract.Model proxyProvideTripModel(TripModule instance, TripModel model) {
    // Calls the module with a model the caller already holds. There is no provider step and no
    // null check.
    return instance.provideTripModel(model);
  }
}
