/*
 * Dagger Factory returning the card-list View stored in the module. get throws
 * NullPointerException with the message below if that View is null, while the static proxy returns
 * it unchecked.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftCardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TftCardListModule_ProvideTftCardListViewFactory implements Factory<TftCardListContract.View> {
  private final TftCardListModule module;

  public TftCardListModule_ProvideTftCardListViewFactory(TftCardListModule module) {
    this.module = module;
  }

  @Override
  public TftCardListContract.View get() {
    // Every call yields the same object, the one passed to the module's constructor.
    return Preconditions.checkNotNull(module.provideTftCardListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TftCardListContract.View> create(TftCardListModule module) {
    return new TftCardListModule_ProvideTftCardListViewFactory(module);
  }

  /**
   * Proxies {@link TftCardListModule#provideTftCardListView()}.
   */
  public static TftCardListContract.View proxyProvideTftCardListView(TftCardListModule instance) {
    return instance.provideTftCardListView();
  }
}
