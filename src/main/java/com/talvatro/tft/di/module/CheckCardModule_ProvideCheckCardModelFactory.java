/*
 * Supplies CheckCardContract.Model: each get() obtains a CheckCardModel from modelProvider, runs
 * it through the module's provideCheckCardModel and returns the result.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CheckCardContract;
import com.talvatro.tft.mvp.model.CheckCardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckCardModule_ProvideCheckCardModelFactory implements Factory<CheckCardContract.Model> {
  private final CheckCardModule module;

  private final Provider<CheckCardModel> modelProvider;

  public CheckCardModule_ProvideCheckCardModelFactory(CheckCardModule module, Provider<CheckCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckCardContract.Model get() {
    // Both calls are repeated on every get() because this class holds no cached value; a null from
    // the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCheckCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckCardContract.Model> create(CheckCardModule module, Provider<CheckCardModel> modelProvider) {
    return new CheckCardModule_ProvideCheckCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link CheckCardModule#provideCheckCardModel(CheckCardModel)}. */
  public static CheckCardContract.Model proxyProvideCheckCardModel(
      CheckCardModule instance, CheckCardModel model) {
    // Lets a caller apply the module method to an existing model, skipping modelProvider and the
    // null check.
    return instance.provideCheckCardModel(model);
  }
}
