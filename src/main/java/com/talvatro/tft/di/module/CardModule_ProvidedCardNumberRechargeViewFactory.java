/*
 * Adapts CardModule.providedCardNumberRechargeView() to Dagger's Factory interface so a component
 * can inject the card-number recharge view.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvidedCardNumberRechargeViewFactory
  implements Factory<CardContract.CardNumberRechargeView> {
  private final CardModule module;

  public CardModule_ProvidedCardNumberRechargeViewFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public CardContract.CardNumberRechargeView get() {
    // Throws NullPointerException with the message below when the module was built with a
    // different view constructor, since this field is then null.
    return Preconditions.checkNotNull(
        module.providedCardNumberRechargeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardContract.CardNumberRechargeView> create(CardModule module) {
    return new CardModule_ProvidedCardNumberRechargeViewFactory(module);
  }

  /**
   * Static shortcut that skips the null check.
   */
  public static CardContract.CardNumberRechargeView proxyProvidedCardNumberRechargeView(CardModule instance) {
    return instance.providedCardNumberRechargeView();
  }
}
