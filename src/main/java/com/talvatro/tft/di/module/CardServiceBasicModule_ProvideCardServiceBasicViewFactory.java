/*
 * Exposes the CardServiceBasicContract.View held by a CardServiceBasicModule through Dagger's
 * Factory interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceBasicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceBasicModule_ProvideCardServiceBasicViewFactory
    implements Factory<CardServiceBasicContract.View> {
  private final CardServiceBasicModule module;

  public CardServiceBasicModule_ProvideCardServiceBasicViewFactory(CardServiceBasicModule module) {

    this.module = module;
  }

  @Override
  public CardServiceBasicContract.View get() {
    // The field is read again on each call, so the module's view at call time is what comes back;
    // null fails with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideCardServiceBasicView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceBasicContract.View> create(CardServiceBasicModule module) {
    return new CardServiceBasicModule_ProvideCardServiceBasicViewFactory(module);
  }

  /**
   * Static variant with no null check.
   */
  public static CardServiceBasicContract.View proxyProvideCardServiceBasicView(
      CardServiceBasicModule instance) {
    return instance.provideCardServiceBasicView();
  }
}
