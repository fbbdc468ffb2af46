/*
 * Resolves CardServiceMethodContract.Model for Dagger by taking a CardServiceMethodModel from
 * modelProvider and passing it through CardServiceMethodModule.provideCardServiceMethodModel(),
 * which returns it unchanged.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceMethodContract;
import com.talvatro.tft.mvp.model.CardServiceMethodModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceMethodModule_ProvideCardServiceMethodModelFactory
    implements Factory<CardServiceMethodContract.Model> {
  private final CardServiceMethodModule module;

  /**
   * Kept as a provider so no model is built until get() is called.
   */
  private final Provider<CardServiceMethodModel> modelProvider;

  public CardServiceMethodModule_ProvideCardServiceMethodModelFactory(
      CardServiceMethodModule module, Provider<CardServiceMethodModel> modelProvider) {

    this.module = module;

    this.modelProvider = modelProvider;
  }

  @Override
  public CardServiceMethodContract.Model get() {
    // Every get() calls modelProvider.get() again, and this factory keeps no instance, so sharing
    // one model depends on scoping outside it; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCardServiceMethodModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceMethodContract.Model> create(
      CardServiceMethodModule module, Provider<CardServiceMethodModel> modelProvider) {
    return new CardServiceMethodModule_ProvideCardServiceMethodModelFactory(module, modelProvider);
  }

  /**
   * The caller supplies the model, and no null check is done.
   */
  public static CardServiceMethodContract.Model proxyProvideCardServiceMethodModel(
      CardServiceMethodModule instance, CardServiceMethodModel model) {
    return instance.provideCardServiceMethodModel(model);
  }
}
