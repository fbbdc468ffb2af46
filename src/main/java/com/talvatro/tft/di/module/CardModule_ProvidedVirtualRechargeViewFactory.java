/*
 * Turns CardModule.providedVirtualRechargeView() into a Factory of VirtualCardRechargeView; the
 * factory keeps no state besides the module and caches nothing itself.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvidedVirtualRechargeViewFactory
    implements Factory<CardContract.VirtualCardRechargeView> {
  private final CardModule module;

  public CardModule_ProvidedVirtualRechargeViewFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public CardContract.VirtualCardRechargeView get() {
    // The check fails for a module built with another view type, whose virtual-recharge field is
    // null, and throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providedVirtualRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardContract.VirtualCardRechargeView> create(CardModule module) {
    return new CardModule_ProvidedVirtualRechargeViewFactory(module);
  }

  /**
   * Static variant with no null check, so null can come back.
   */
  public static CardContract.VirtualCardRechargeView proxyProvidedVirtualRechargeView(CardModule instance) {
    return instance.providedVirtualRechargeView();
  }
}
