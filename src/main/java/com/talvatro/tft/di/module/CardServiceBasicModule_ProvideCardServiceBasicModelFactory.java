/*
 * Builds CardServiceBasicContract.Model on demand: get() pulls a CardServiceBasicModel from
 * modelProvider, passes it through CardServiceBasicModule.provideCardServiceBasicModel(), and
 * checks the result is non-null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceBasicContract;
import com.talvatro.tft.mvp.model.CardServiceBasicModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceBasicModule_ProvideCardServiceBasicModelFactory
    implements Factory<CardServiceBasicContract.Model> {
  private final CardServiceBasicModule module;

  /**
   * Held rather than resolved at construction, so building the factory creates no model.
   */
  private final Provider<CardServiceBasicModel> modelProvider;

  public CardServiceBasicModule_ProvideCardServiceBasicModelFactory(
      CardServiceBasicModule module, Provider<CardServiceBasicModel> modelProvider) {

    this.module = module;

    this.modelProvider = modelProvider;
  }

  @Override
  public CardServiceBasicContract.Model get() {
    // Each get() calls the provider again, and this class adds no caching, so an unscoped provider
    // would yield a new model each time; null results throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCardServiceBasicModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceBasicContract.Model> create(
      CardServiceBasicModule module, Provider<CardServiceBasicModel> modelProvider) {
    return new CardServiceBasicModule_ProvideCardServiceBasicModelFactory(module, modelProvider);
  }

  /**
   * Lets callers pass their own model and skips the null check.
   */
  public static CardServiceBasicContract.Model proxyProvideCardServiceBasicModel(
      CardServiceBasicModule instance, CardServiceBasicModel model) {
    return instance.provideCardServiceBasicModel(model);
  }
}
