/*
 * Returns the PayCostModule's stored View to Dagger. get() calls providePayCostView and throws
 * NullPointerException on a null result; the proxy returns the view unchecked.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PayCostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayCostModule_ProvidePayCostViewFactory implements Factory<PayCostContract.View> {
  private final PayCostModule module;

  public PayCostModule_ProvidePayCostViewFactory(PayCostModule module) {
    this.module = module;
  }

  @Override
  public PayCostContract.View get() {
    return Preconditions.checkNotNull(
        module.providePayCostView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayCostContract.View> create(PayCostModule module) {
    return new PayCostModule_ProvidePayCostViewFactory(module);
  }

  /** Proxies {@link PayCostModule#providePayCostView()}. */
  public static PayCostContract.View proxyProvidePayCostView(PayCostModule instance) {
    // No null check is applied on this path.
    return instance.providePayCostView();
  }
}
