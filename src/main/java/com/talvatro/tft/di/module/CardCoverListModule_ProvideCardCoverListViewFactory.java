/*
 * Supplies CardCoverListContract.View by returning the view the held CardCoverListModule received
 * at construction. Components obtain it through create() and call get() per injection.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardCoverListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardCoverListModule_ProvideCardCoverListViewFactory
    implements Factory<CardCoverListContract.View> {
  private final CardCoverListModule module;

  public CardCoverListModule_ProvideCardCoverListViewFactory(CardCoverListModule module) {
    this.module = module;
  }

  @Override
  public CardCoverListContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message; the
    // proxy below returns it unchecked.
    return Preconditions.checkNotNull(module.provideCardCoverListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardCoverListContract.View> create(CardCoverListModule module) {
    return new CardCoverListModule_ProvideCardCoverListViewFactory(module);
  }

  /** Proxies {@link CardCoverListModule#provideCardCoverListView()}. */
  public static CardCoverListContract.View proxyProvideCardCoverListView(
      CardCoverListModule instance) {
    return instance.provideCardCoverListView();
  }
}
