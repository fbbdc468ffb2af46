/*
 * Bridges CardModule.providedEntityRechargeView() into a Dagger Factory, re-reading the module's
 * field on every get() and refusing null; the module reference is fixed at construction.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvidedEntityRechargeViewFactory
    implements Factory<CardContract.EntityRechargeView> {
  private final CardModule module;

  public CardModule_ProvidedEntityRechargeViewFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public CardContract.EntityRechargeView get() {
    return Preconditions.checkNotNull(
        module.providedEntityRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardContract.EntityRechargeView> create(CardModule module) {
    return new CardModule_ProvidedEntityRechargeViewFactory(module);
  }

  /**
   * Returns the field as is, so a null view passes through here while get() would throw for the
   * same module.
   */
  public static CardContract.EntityRechargeView proxyProvidedEntityRechargeView(CardModule instance) {
    return instance.providedEntityRechargeView();
  }
}
