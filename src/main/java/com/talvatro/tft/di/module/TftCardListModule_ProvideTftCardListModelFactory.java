/*
 * Dagger Factory for the card-list contract Model. get pulls a TftCardListModel from
 * modelProvider, runs it through the module's provide method and throws on a null result. create
 * builds the factory from the module and the provider. The static proxy invokes the module method
 * with a supplied model and skips the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftCardListContract;
import com.talvatro.tft.mvp.model.TftCardListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TftCardListModule_ProvideTftCardListModelFactory implements Factory<TftCardListContract.Model> {
  private final TftCardListModule module;

  private final Provider<TftCardListModel> modelProvider;

  public TftCardListModule_ProvideTftCardListModelFactory(TftCardListModule module, Provider<TftCardListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TftCardListContract.Model get() {
    // modelProvider is queried anew on every call, so a fresh model may arrive each time unless
    // that provider caches.
    return Preconditions.checkNotNull(module.provideTftCardListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TftCardListContract.Model> create(TftCardListModule module, Provider<TftCardListModel> modelProvider) {
    return new TftCardListModule_ProvideTftCardListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TftCardListModule#provideTftCardListModel(TftCardListModel)}.
   */
  public static TftCardListContract.Model proxyProvideTftCardListModel(TftCardListModule instance,
      TftCardListModel model) {
    return instance.provideTftCardListModel(model);
  }
}
