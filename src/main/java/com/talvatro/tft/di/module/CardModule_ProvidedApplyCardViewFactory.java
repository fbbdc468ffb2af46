/*
 * Wraps CardModule.providedApplyCardView() as a Dagger Factory so a component can request an
 * ApplyCardView; get() asks the module on each call and rejects a null result.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvidedApplyCardViewFactory
    implements Factory<CardContract.ApplyCardView> {
  private final CardModule module;

  public CardModule_ProvidedApplyCardViewFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public CardContract.ApplyCardView get() {
    return Preconditions.checkNotNull(
        module.providedApplyCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardContract.ApplyCardView> create(CardModule module) {
    return new CardModule_ProvidedApplyCardViewFactory(module);
  }

  /**
   * Calls the module directly with no null check, so it can return null where get() would throw.
   */
  public static CardContract.ApplyCardView proxyProvidedApplyCardView(CardModule instance) {
    return instance.providedApplyCardView();
  }
}
