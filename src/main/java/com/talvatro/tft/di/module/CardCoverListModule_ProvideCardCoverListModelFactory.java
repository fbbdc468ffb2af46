/*
 * Produces CardCoverListContract.Model by taking a CardCoverListModel from the provider and
 * passing it to CardCoverListModule.provideCardCoverListModel, which returns it untouched. A
 * component obtains the factory via create() with both collaborators. Every get() queries the
 * provider anew, so whether one instance is shared depends on that provider's scoping.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardCoverListContract;
import com.talvatro.tft.mvp.model.CardCoverListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardCoverListModule_ProvideCardCoverListModelFactory
    implements Factory<CardCoverListContract.Model> {
  private final CardCoverListModule module;

  private final Provider<CardCoverListModel> modelProvider;

  public CardCoverListModule_ProvideCardCoverListModelFactory(
      CardCoverListModule module, Provider<CardCoverListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardCoverListContract.Model get() {
    // The provider is asked again on each call; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideCardCoverListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardCoverListContract.Model> create(
      CardCoverListModule module, Provider<CardCoverListModel> modelProvider) {
    return new CardCoverListModule_ProvideCardCoverListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CardCoverListModule#provideCardCoverListModel(CardCoverListModel)}. */
  public static CardCoverListContract.Model proxyProvideCardCoverListModel(
      CardCoverListModule instance, CardCoverListModel model) {
    return instance.provideCardCoverListModel(model);
  }
}
