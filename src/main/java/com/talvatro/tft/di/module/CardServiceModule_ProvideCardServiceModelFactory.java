/*
 * Supplies the card service contract Model to the dependency graph: each get() asks modelProvider
 * for a CardServiceModel, passes it through the module's provideCardServiceModel and returns that
 * result as CardServiceContract.Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceContract;
import com.talvatro.tft.mvp.model.CardServiceModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceModule_ProvideCardServiceModelFactory implements Factory<CardServiceContract.Model> {
  private final CardServiceModule module;

  private final Provider<CardServiceModel> modelProvider;

  public CardServiceModule_ProvideCardServiceModelFactory(CardServiceModule module, Provider<CardServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardServiceContract.Model get() {
    // This class caches nothing, so every call repeats both steps; a null from the module raises
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideCardServiceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceContract.Model> create(CardServiceModule module, Provider<CardServiceModel> modelProvider) {
    return new CardServiceModule_ProvideCardServiceModelFactory(module, modelProvider);
  }

  /** Proxies {@link CardServiceModule#provideCardServiceModel(CardServiceModel)}. */
  public static CardServiceContract.Model proxyProvideCardServiceModel(
      CardServiceModule instance, CardServiceModel model) {
    // Applies the module method to a model the caller already holds, bypassing modelProvider and
    // the null check.
    return instance.provideCardServiceModel(model);
  }
}
