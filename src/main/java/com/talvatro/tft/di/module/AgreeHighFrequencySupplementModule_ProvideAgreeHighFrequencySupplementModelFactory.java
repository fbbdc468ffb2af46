/*
 * Dagger Factory for AgreeHighFrequencySupplementContract.Model: each get runs the module's
 * provideAgreeHighFrequencySupplementModel, feeding it a model from modelProvider and rejecting a
 * null result. Static helpers build the factory or call the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AgreeHighFrequencySupplementContract;
import com.talvatro.tft.mvp.model.AgreeHighFrequencySupplementModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementModelFactory implements Factory<AgreeHighFrequencySupplementContract.Model> {
  private final AgreeHighFrequencySupplementModule module;

  /**
   * Asked for a model on every get. The factory caches nothing, so instance sharing comes from
   * this provider.
   */
  private final Provider<AgreeHighFrequencySupplementModel> modelProvider;

  public AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementModelFactory(
      AgreeHighFrequencySupplementModule module,
      Provider<AgreeHighFrequencySupplementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgreeHighFrequencySupplementContract.Model get() {
    // The provider is queried before the module runs, and a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideAgreeHighFrequencySupplementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgreeHighFrequencySupplementContract.Model> create(
      AgreeHighFrequencySupplementModule module,
      Provider<AgreeHighFrequencySupplementModel> modelProvider) {
    return new AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementModelFactory(module, modelProvider);
  }

  /**
   * Direct module call with an already built model, skipping the provider and the null check.
   */
  public static AgreeHighFrequencySupplementContract.Model proxyProvideAgreeHighFrequencySupplementModel(
      AgreeHighFrequencySupplementModule instance, AgreeHighFrequencySupplementModel model) {
    return instance.provideAgreeHighFrequencySupplementModel(model);
  }
}
