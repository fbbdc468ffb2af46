/*
 * Lets a Dagger component obtain the EntityCardRechargeView held by a CardModule; create() builds
 * the factory, and get() reads the view from the module on each call.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvidedEntityCardRechargeViewFactory
  implements Factory<CardContract.EntityCardRechargeView> {
  private final CardModule module;

  public CardModule_ProvidedEntityCardRechargeViewFactory(CardModule module) {

    this.module = module;
  }

  @Override
  public CardContract.EntityCardRechargeView get() {
    // A module constructed with any other view leaves this field null, so get() fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providedEntityCardRechargeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardContract.EntityCardRechargeView> create(CardModule module) {
    return new CardModule_ProvidedEntityCardRechargeViewFactory(module);
  }

  public static CardContract.EntityCardRechargeView proxyProvidedEntityCardRechargeView(CardModule instance) {
    return instance.providedEntityCardRechargeView();
  }
}
