/*
 * Supplies CardContract.Model by pulling a CardModel from the injected provider and passing it
 * through CardModule.providedCardModel(); create() and the constructor only store the module and
 * provider.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.CardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvidedCardModelFactory
    implements Factory<CardContract.Model> {
  private final CardModule module;

  private final Provider<CardModel> modelProvider;

  public CardModule_ProvidedCardModelFactory(
      CardModule module, Provider<CardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardContract.Model get() {
    // modelProvider.get() runs on every call, so whether the same CardModel comes back depends on
    // how that provider is scoped; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providedCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardContract.Model> create(
      CardModule module, Provider<CardModel> modelProvider) {
    return new CardModule_ProvidedCardModelFactory(module, modelProvider);
  }

  public static CardContract.Model proxyProvidedCardModel(
      CardModule instance, CardModel model) {
    return instance.providedCardModel(model);
  }
}
