/*
 * Produces CardServiceAgreeContract.Model for a Dagger component by fetching a
 * CardServiceAgreeModel from its provider and handing it to
 * CardServiceAgreeModule.provideCardServiceAgreeModel(), which returns it unchanged.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceAgreeContract;
import com.talvatro.tft.mvp.model.CardServiceAgreeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceAgreeModule_ProvideCardServiceAgreeModelFactory
    implements Factory<CardServiceAgreeContract.Model> {
  private final CardServiceAgreeModule module;

  /**
   * Stored and queried lazily: nothing is fetched until get() runs.
   */
  private final Provider<CardServiceAgreeModel> modelProvider;

  public CardServiceAgreeModule_ProvideCardServiceAgreeModelFactory(
      CardServiceAgreeModule module, Provider<CardServiceAgreeModel> modelProvider) {

    this.module = module;

    this.modelProvider = modelProvider;
  }

  @Override
  public CardServiceAgreeContract.Model get() {
    // The provider is asked again on each get(), so any reuse across calls comes from scoping
    // applied outside this class; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCardServiceAgreeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceAgreeContract.Model> create(
      CardServiceAgreeModule module, Provider<CardServiceAgreeModel> modelProvider) {
    return new CardServiceAgreeModule_ProvideCardServiceAgreeModelFactory(module, modelProvider);
  }

  /**
   * Direct call with a caller-supplied model and no null check.
   */
  public static CardServiceAgreeContract.Model proxyProvideCardServiceAgreeModel(
      CardServiceAgreeModule instance, CardServiceAgreeModel model) {
    return instance.provideCardServiceAgreeModel(model);
  }
}
