/*
 * Hands the view stored in a CardServiceAgreeModule to Dagger as a Factory of
 * CardServiceAgreeContract.View.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceAgreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceAgreeModule_ProvideCardServiceAgreeViewFactory
    implements Factory<CardServiceAgreeContract.View> {
  private final CardServiceAgreeModule module;

  public CardServiceAgreeModule_ProvideCardServiceAgreeViewFactory(CardServiceAgreeModule module) {

    this.module = module;
  }

  @Override
  public CardServiceAgreeContract.View get() {
    // Each get() re-reads the module's field; if the module was built with a null view, this
    // throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCardServiceAgreeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceAgreeContract.View> create(CardServiceAgreeModule module) {
    return new CardServiceAgreeModule_ProvideCardServiceAgreeViewFactory(module);
  }

  /**
   * Same lookup without the null check.
   */
  public static CardServiceAgreeContract.View proxyProvideCardServiceAgreeView(
      CardServiceAgreeModule instance) {
    return instance.provideCardServiceAgreeView();
  }
}
