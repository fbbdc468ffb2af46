/*
 * Dagger Factory for AddTftCardContract.Model: on each get, it takes an AddTftCardModel from
 * modelProvider and passes it through AddTftCardModule, refusing a null result.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AddTftCardContract;
import com.talvatro.tft.mvp.model.AddTftCardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTftCardModule_ProvideAddTftCardModelFactory implements Factory<AddTftCardContract.Model> {
  private final AddTftCardModule module;

  /**
   * Queried on every get rather than once, so whether models are shared depends on this provider.
   */
  private final Provider<AddTftCardModel> modelProvider;

  public AddTftCardModule_ProvideAddTftCardModelFactory(
      AddTftCardModule module, Provider<AddTftCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddTftCardContract.Model get() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideAddTftCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddTftCardContract.Model> create(
      AddTftCardModule module, Provider<AddTftCardModel> modelProvider) {
    return new AddTftCardModule_ProvideAddTftCardModelFactory(module, modelProvider);
  }

  /**
   * Calls the module with a supplied model and no null check.
   */
  public static AddTftCardContract.Model proxyProvideAddTftCardModel(
      AddTftCardModule instance, AddTftCardModel model) {
    return instance.provideAddTftCardModel(model);
  }
}
