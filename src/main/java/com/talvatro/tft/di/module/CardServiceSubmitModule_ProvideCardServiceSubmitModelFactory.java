/*
 * Supplies the submit screen's contract Model: get() takes a CardServiceSubmitModel from
 * modelProvider, passes it to the module's provideCardServiceSubmitModel and returns the result,
 * which that module method hands back unchanged.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceSubmitContract;
import com.talvatro.tft.mvp.model.CardServiceSubmitModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceSubmitModule_ProvideCardServiceSubmitModelFactory implements Factory<CardServiceSubmitContract.Model> {
  private final CardServiceSubmitModule module;

  private final Provider<CardServiceSubmitModel> modelProvider;

  public CardServiceSubmitModule_ProvideCardServiceSubmitModelFactory(CardServiceSubmitModule module, Provider<CardServiceSubmitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardServiceSubmitContract.Model get() {
    // Nothing is cached here, so each get() calls modelProvider.get() and the module again; any
    // sharing comes from how the provider and scope are set up. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCardServiceSubmitModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceSubmitContract.Model> create(CardServiceSubmitModule module, Provider<CardServiceSubmitModel> modelProvider) {
    return new CardServiceSubmitModule_ProvideCardServiceSubmitModelFactory(module, modelProvider);
  }

  /** Proxies {@link CardServiceSubmitModule#provideCardServiceSubmitModel(CardServiceSubmitModel)}. */
  public static CardServiceSubmitContract.Model proxyProvideCardServiceSubmitModel(
      CardServiceSubmitModule instance, CardServiceSubmitModel model) {
    // Runs the module method on a model the caller already has, with no provider lookup and no
    // null check.
    return instance.provideCardServiceSubmitModel(model);
  }
}
