/*
 * Dagger factory for ParkinglotActivityContract.Model. On each get() it takes a
 * ParkinglotActivityModel from modelProvider, runs it through the module's
 * provideParkinglotActivityModel, and returns the result typed as the contract interface. create()
 * builds the factory from a module and a provider, while the static proxy calls the module method
 * with a model the caller supplies.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ParkinglotActivityContract;
import com.talvatro.tft.mvp.model.ParkinglotActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkinglotActivityModule_ProvideParkinglotActivityModelFactory implements Factory<ParkinglotActivityContract.Model> {
  /**
   * Holds the module that performs the binding; it is shared by every get() call.
   */
  private final ParkinglotActivityModule module;

  private final Provider<ParkinglotActivityModel> modelProvider;

  public ParkinglotActivityModule_ProvideParkinglotActivityModelFactory(
      ParkinglotActivityModule module, Provider<ParkinglotActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParkinglotActivityContract.Model get() {
    // The provider is queried again on each call, and a null returned by the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideParkinglotActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParkinglotActivityContract.Model> create(
      ParkinglotActivityModule module, Provider<ParkinglotActivityModel> modelProvider) {
    return new ParkinglotActivityModule_ProvideParkinglotActivityModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ParkinglotActivityModule#provideParkinglotActivityModel(ParkinglotActivityModel)}.
   */
  public static ParkinglotActivityContract.Model proxyProvideParkinglotActivityModel(
      ParkinglotActivityModule instance, ParkinglotActivityModel model) {
    // Skips the null check that get() applies.
    return instance.provideParkinglotActivityModel(model);
  }
}
