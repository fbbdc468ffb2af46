/*
 * Supplies the card service View by asking the held CardServiceModule for it on each get() call,
 * rejecting a null result.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceModule_ProvideCardServiceViewFactory implements Factory<CardServiceContract.View> {
  private final CardServiceModule module;

  public CardServiceModule_ProvideCardServiceViewFactory(CardServiceModule module) {
    this.module = module;
  }

  @Override
  public CardServiceContract.View get() {
    // The module's view is passed straight through; if it returns null, Preconditions throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCardServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceContract.View> create(CardServiceModule module) {
    return new CardServiceModule_ProvideCardServiceViewFactory(module);
  }

  /** Proxies {@link CardServiceModule#provideCardServiceView()}. */
  public static CardServiceContract.View proxyProvideCardServiceView(CardServiceModule instance) {
    // Calls the module directly, without the null check that get() adds.
    return instance.provideCardServiceView();
  }
}
