/*
 * Exposes the MyVirtualCardView stored in a CardModule to a Dagger component through the Factory
 * interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvidedMyVirtualCardViewFactory
    implements Factory<CardContract.MyVirtualCardView> {
  private final CardModule module;

  public CardModule_ProvidedMyVirtualCardViewFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public CardContract.MyVirtualCardView get() {
    // Only a module built with the MyVirtualCardView constructor has this field set; for any other
    // module the check throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providedMyVirtualCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardContract.MyVirtualCardView> create(CardModule module) {
    return new CardModule_ProvidedMyVirtualCardViewFactory(module);
  }

  public static CardContract.MyVirtualCardView proxyProvidedMyVirtualCardView(CardModule instance) {
    return instance.providedMyVirtualCardView();
  }
}
