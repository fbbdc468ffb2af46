/*
 * Builds a FirstCardSetContract.Model for Dagger. On each get() it takes a FirstCardSetModel from
 * modelProvider and passes it through FirstCardSetModule.provideFirstCardSetModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FirstCardSetContract;
import com.talvatro.tft.mvp.model.FirstCardSetModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstCardSetModule_ProvideFirstCardSetModelFactory implements Factory<FirstCardSetContract.Model> {
  private final FirstCardSetModule module;

  /**
   * This is the source of the concrete model, and it is consulted anew on every get() call.
   */
  private final Provider<FirstCardSetModel> modelProvider;

  public FirstCardSetModule_ProvideFirstCardSetModelFactory(FirstCardSetModule module,
      Provider<FirstCardSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FirstCardSetContract.Model get() {
    // Fetches the model first, then lets the module convert it. A null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFirstCardSetModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstCardSetContract.Model> create(FirstCardSetModule module,
      Provider<FirstCardSetModel> modelProvider) {
    return new FirstCardSetModule_ProvideFirstCardSetModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FirstCardSetModule#provideFirstCardSetModel(FirstCardSetModel)}.
   */
  public static FirstCardSetContract.Model proxyProvideFirstCardSetModel(FirstCardSetModule instance,
      FirstCardSetModel model) {
    // Takes a model the caller already holds and leaves out the null check.
    return instance.provideFirstCardSetModel(model);
  }
}
