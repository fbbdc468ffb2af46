/*
 * Supplies the submit screen's View by returning whatever the held CardServiceSubmitModule's
 * provideCardServiceSubmitView gives, and rejects null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceSubmitModule_ProvideCardServiceSubmitViewFactory implements Factory<CardServiceSubmitContract.View> {
  private final CardServiceSubmitModule module;

  public CardServiceSubmitModule_ProvideCardServiceSubmitViewFactory(CardServiceSubmitModule module) {
    this.module = module;
  }

  @Override
  public CardServiceSubmitContract.View get() {
    // The module returns the View it was built with, so a module constructed with null fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(module.provideCardServiceSubmitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceSubmitContract.View> create(CardServiceSubmitModule module) {
    return new CardServiceSubmitModule_ProvideCardServiceSubmitViewFactory(module);
  }

  /** Proxies {@link CardServiceSubmitModule#provideCardServiceSubmitView()}. */
  public static CardServiceSubmitContract.View proxyProvideCardServiceSubmitView(
      CardServiceSubmitModule instance) {
    // Direct call to the module method, without the null check that get() performs.
    return instance.provideCardServiceSubmitView();
  }
}
