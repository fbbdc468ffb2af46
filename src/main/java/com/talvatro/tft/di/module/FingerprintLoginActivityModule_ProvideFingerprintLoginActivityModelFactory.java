/*
 * Produces a FingerprintLoginActivityContract.Model for Dagger. Each get() takes a
 * FingerprintLoginActivityModel from modelProvider and returns it through
 * FingerprintLoginActivityModule.provideFingerprintLoginActivityModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FingerprintLoginActivityContract;
import com.talvatro.tft.mvp.model.FingerprintLoginActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerprintLoginActivityModule_ProvideFingerprintLoginActivityModelFactory implements Factory<FingerprintLoginActivityContract.Model> {
  private final FingerprintLoginActivityModule module;

  /**
   * Read once per get(), so whether repeated calls share one model depends on how this provider
   * was built.
   */
  private final Provider<FingerprintLoginActivityModel> modelProvider;

  public FingerprintLoginActivityModule_ProvideFingerprintLoginActivityModelFactory(
      FingerprintLoginActivityModule module,
      Provider<FingerprintLoginActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FingerprintLoginActivityContract.Model get() {
    // The provider is called before the module method, and a null from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFingerprintLoginActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FingerprintLoginActivityContract.Model> create(
      FingerprintLoginActivityModule module,
      Provider<FingerprintLoginActivityModel> modelProvider) {
    // Returns the same factory the constructor builds, typed as Factory.
    return new FingerprintLoginActivityModule_ProvideFingerprintLoginActivityModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FingerprintLoginActivityModule#provideFingerprintLoginActivityModel(FingerprintLoginActivityModel)}.
   */
  public static FingerprintLoginActivityContract.Model proxyProvideFingerprintLoginActivityModel(
      FingerprintLoginActivityModule instance, FingerprintLoginActivityModel model) {
    // Skips both the provider and the null check, and takes a model that is already built.
    return instance.provideFingerprintLoginActivityModel(model);
  }
}
